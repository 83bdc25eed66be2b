/*
 * Tells which libGDX backend is running, desktop or WebGL; Gdx.app must exist before either check
 * is called.
 */
package game.core;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class Platform {
    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static boolean isWebGL() {
        return Gdx.app.getType() == Application.ApplicationType.WebGL;
    }

}
