/*
 * Holds the sound and music switches as static flags. They are loaded from GameData when the class
 * initialises, each defaulting to true, and each setter writes its change straight back to
 * GameData.
 */
package common;

import game.core.GameData;

public class SoundSettings {

    public static boolean sound;
    public static boolean music;

    static
    {
        // The constructor runs here, so the flags are loaded on the first use of the class.
        new SoundSettings();
    }

    public SoundSettings()
    {
        // load saved settings
        sound = GameData.getFlag("isSound",true);
        music = GameData.getFlag("isMusic",true);
    }


    public static void setMusic(boolean flag)
    {
        music = flag;
        GameData.putFlag("isMusic",music);
    }

    public static void setSound(boolean flag)
    {
        sound = flag;
        GameData.putFlag("isSound",sound);
    }

}
