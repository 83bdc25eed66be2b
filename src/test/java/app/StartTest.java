/*
 * Starts with no saved values and checks the 1080 by 1920 window, the intro's bite sound and
 * music, and the menu left behind: the logo, both lists and the play button shown, the croc group
 * hidden, and sound showing as on.
 */
package app;

import static app.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;

import app.croc.game.CrocGameScreen;
import app.game.LevelSelectScreen;

class StartTest {
    @Test
    void startShowsTheIntroThenTheMenu() throws Exception {
        start();
        CrocGameScreen menu = CrocGameScreen.instance;
        assertEquals(1080, (int) onGame(() -> Gdx.graphics.getWidth()));
        assertEquals(1920, (int) onGame(() -> Gdx.graphics.getHeight()));
        assertTrue(played.contains("bite.mp3"));
        assertTrue(playing("ingamemusic.mp3"));
        assertFalse(shown(menu.crocGroup));
        assertTrue(shown(menu.logoGroup));
        assertTrue(shown(LevelSelectScreen.instance.levelList));
        assertTrue(shown(LevelSelectScreen.instance.stageList));
        assertTrue(shown(menu.playButton));
        assertEquals("soundon", shows(menu.soundOnButton));
        assertTrue(shown(menu.soundOnButton));
    }
}
