/*
 * Reads and writes named flags and integers in the "gameData" preferences store. The store is
 * fetched once, when the class first loads, so the libGDX application must already be running by
 * then. Reads return the given default for names never stored.
 */
package game.core;

import game.engine.Preferences;

/**
 * Stored game values; every write is flushed immediately.
 */
public class GameData {
    public static com.badlogic.gdx.Preferences prefs = Preferences.getPreferences("gameData");

    public static boolean getFlag(String name, boolean def) {
        return prefs.getBoolean(name, def);
    }

    public static int getInt(String name, int def) {
        return prefs.getInteger(name, def);
    }

    public static void putFlag(String name, boolean value) {
        prefs.putBoolean(name, value);
        prefs.flush();
    }

    public static void putInt(String name, int value) {
        prefs.putInteger(name, value);
        prefs.flush();
    }

}
