package game.engine;

import f.b.a.m;

public class Preferences {
    /**
     * Returns the named preference store; GameData opens the one called gameData.
     */
    public static m getPreferences(String name) {
        return f.b.a.f_2.a.j(name);
    }
}
