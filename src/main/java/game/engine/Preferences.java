/*
 * Returns the named libGDX preferences store of the running application.
 */
package game.engine;

import com.badlogic.gdx.Gdx;

public class Preferences {
    public static com.badlogic.gdx.Preferences getPreferences(String name) {
        return Gdx.app.getPreferences(name);
    }
}
