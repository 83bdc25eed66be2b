/*
 * Starts the game with saved preferences for theme 3 and sound and music off. It then checks that
 * the menu and game screens come back with them, and that GameData and SoundSettings write their
 * values back to the same saved store, read through saved.
 */
package app;

import static app.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.croc.game.CrocGameScreen;
import app.game.GameScreen;
import common.SoundSettings;
import game.core.GameData;

/** A start after an earlier one saved the shark theme and sound off. */
class SavedStartTest {
    @BeforeAll
    static void startWithSavedValues() throws Exception {
        Properties saved = new Properties();
        saved.setProperty("THEMECHANGE", "3");
        saved.setProperty("isSound", "false");
        saved.setProperty("isMusic", "false");
        // Handed to start before any screen exists.
        start(saved);
    }

    @Test
    void theSavedThemeAndSoundStateComeBack() {
        CrocGameScreen menu = CrocGameScreen.instance;
        assertEquals("shark_face", shows(GameScreen.instance.faceImage));
        assertEquals("shark_bg", shows(GameScreen.instance.bgImage));
        assertTrue(shown(menu.leftButton));
        assertFalse(shown(menu.rightButton));
        assertTrue(shown(menu.soundOffButton));
        assertFalse(shown(menu.soundOnButton));
        assertFalse(playing("ingamemusic.mp3"));
        // With sound off, not even the intro's bite.mp3 is heard.
        assertEquals("[]", played.toString());
    }

    @Test
    void gameDataAndSoundSettingsKeepTheirValuesInTheGameDataPreferences() throws Exception {
        assertFalse(onGame(() -> SoundSettings.sound || SoundSettings.music));
        assertEquals(3, (int) onGame(() -> GameData.getInt("THEMECHANGE", 1)));
        // A key never stored yields the given default.
        assertEquals(7, (int) onGame(() -> GameData.getInt("never saved", 7)));
        onGame(() -> {
            GameData.putInt("LAST_PENALTYNUMBER", 4);
            GameData.putFlag("flag", true);
            SoundSettings.setMusic(true);
            return null;
        });
        assertEquals("4", saved("LAST_PENALTYNUMBER"));
        assertEquals("true", saved("flag"));
        assertEquals("true", saved("isMusic"));
        // Only music was switched on, so isSound keeps its saved false.
        assertEquals("false", saved("isSound"));
    }
}
