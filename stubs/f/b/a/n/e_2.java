// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.AssetManager and does no work of its own.
package f.b.a.n;

import com.badlogic.gdx.assets.AssetManager;

public class e_2 extends AssetManager {
    public <T> T B(String fileName, Class<T> type) { return get(fileName, type); }
}
