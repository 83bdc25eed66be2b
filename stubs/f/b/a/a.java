// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.Application (Gdx.app) and does no work of its own.
package f.b.a;

import com.badlogic.gdx.Gdx;

public class a {
    /** Application.ApplicationType. */
    public enum a_2 { Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS }

    public a_2 getType() { return a_2.valueOf(Gdx.app.getType().name()); }

    public void b(String tag, String message) { Gdx.app.log(tag, message); }

    public m j(String name) { return new m(Gdx.app.getPreferences(name)); }
}
