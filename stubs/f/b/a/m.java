// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.Preferences and does no work of its own.
package f.b.a;

import com.badlogic.gdx.Preferences;

public class m {
    private final Preferences preferences;

    public m(Preferences preferences) { this.preferences = preferences; }

    public boolean getBoolean(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
    public void flush() { preferences.flush(); }
    public int a(String key, int defValue) { return preferences.getInteger(key, defValue); }
    public void b(String key, int value) { preferences.putInteger(key, value); }
    public void c(String key, boolean value) { preferences.putBoolean(key, value); }
}
