/*
 * Plays one ten-player, two-penalty round through the GameDriver helpers and checks screens,
 * sounds and counters at each step. The tests run in @Order and share all game state: the round
 * set up once in startARound, the static game screen, and whatever each earlier test leaves
 * behind. So test 2 needs the teeth test 1 turned off, and test 5 needs the game-over screen test
 * 4 reaches. setUpAndPlay drags the two lists and taps play, and the other helpers read game state
 * through onGame.
 */
package app;

import static app.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import app.croc.game.CrocGameScreen;
import app.croc.game.GameOverScreen;
import app.flow.GameFlow;
import app.game.GameScreen;
import app.game.LevelSelectScreen;
import desktop.DesktopPlatform;
import game.AppRoot;
import game.particles.ParticleSprite;

/** A round of 10 players and 2 penalties, played to its end, then the game-over screen's buttons. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RoundTest {
    static GameScreen game;

    @BeforeAll
    static void startARound() throws Exception {
        start();
        // Ten player teeth with two of them in biteList leave eight safe teeth, the count test 1's
        // combo list expects.
        setUpAndPlay(10, 2);
    }

    static void setUpAndPlay(int players, int penalties) throws Exception {
        // Dragging 20 cells first drives the player choice to 10 from wherever it starts, so the
        // next drag has a known base: players 3 gives (3 - 10) cells minus 20.
        drag(LevelSelectScreen.instance.levelList, 20 * MenuTest.CELL, () -> null);
        waitFor(() -> GameFlow.instance.playerChoice == 10, 3);
        drag(LevelSelectScreen.instance.levelList, (players - 10) * MenuTest.CELL - 20, () -> null);
        waitFor(() -> GameFlow.instance.playerChoice == players, 3);
        // This offset counts from a penalty choice of 1: penalties 2 drags one cell plus 20,
        // penalties 1 only the 20.
        drag(LevelSelectScreen.instance.stageList, (penalties - 1) * MenuTest.CELL + 20, () -> null);
        waitFor(() -> GameFlow.instance.defaultPenalties == penalties, 3);
        waitFor(() -> CrocGameScreen.instance.playButton.getTouchable() == Touchable.enabled, 3);
        tap(CrocGameScreen.instance.playButton);
        game = GameScreen.instance;
        waitFor(() -> game.mouthUpImage.isVisible(), 3);
    }

    static List<Integer> safeTeeth() {
        return onGame(() -> {
            // Copying before removeAll keeps the game's own playerTeeth list unchanged.
            List<Integer> safe = new ArrayList<>(game.playerTeeth);
            safe.removeAll(game.biteList);
            return safe;
        });
    }

    static void bite(int which) throws Exception {
        // which indexes biteList, so bite(0) taps the first bite tooth, not teeth[0].
        tap(game.teeth[onGame(() -> game.biteList.get(which))]);
    }

    static Color tint() {
        return onGame(() -> game.bgImage.getColor().cpy());
    }

    @Test
    @Order(1)
    void safeTeethTurnOffAndPlayTheComboSoundForTheCount() {
        List<String> combos = new ArrayList<>();
        for (int tooth : safeTeeth()) {
            // Clearing before each tap keeps index 0 (the tik) and index 1 (the combo sound) tied
            // to this tooth.
            played.clear();
            tap(game.teeth[tooth]);
            assertEquals("toothoff", shows(game.teeth[tooth]));
            assertEquals(Touchable.disabled, onGame(() -> game.teeth[tooth].getTouchable()));
            assertEquals("tik.mp3", played.get(0));
            combos.add(played.get(1));
            assertTrue(onGame(() -> game.animalGroup.hasActions()));
        }
        // The combo sound climbs with each safe tap from combo_2 and stays at combo_7 from the
        // sixth tap on: eight taps give 2, 3, 4, 5, 6, 7, 7, 7.
        assertEquals(List.of("combo_2.mp3", "combo_3.mp3", "combo_4.mp3", "combo_5.mp3", "combo_6.mp3",
                "combo_7.mp3", "combo_7.mp3", "combo_7.mp3"), combos);
    }

    @Test
    @Order(2)
    void aBiteToothBitesAndCostsAPenalty() throws Exception {
        played.clear();
        bite(0);
        assertEquals("[bite.mp3]", played.toString());
        assertTrue(onGame(() -> game.hasActions()));
        assertTrue(onGame(() -> particles(game) == 1));
        assertTrue(onGame(() -> game.faceImage.isVisible() && !game.mouthUpImage.isVisible()));
        assertEquals("1", onGame(() -> game.penaltyLabel.getText().toString()));
        assertEquals(1, CrocGameScreen.instance.penaltyNumber);
        waitFor(() -> game.mouthUpImage.isVisible(), 2);
        assertEquals(0, (int) onGame(() -> particles(game)));
        assertTrue(playing("ingamemusic.mp3"));
    }

    @Test
    @Order(3)
    void theLastPenaltyEndsTheRound() throws Exception {
        // Kept to show the game-over screen is replaced only after a delay: the same one when
        // gameover.mp3 plays, a new one within three seconds.
        GameOverScreen before = GameOverScreen.instance;
        played.clear();
        bite(1);
        assertEquals(0, CrocGameScreen.instance.penaltyNumber);
        assertFalse(playing("ingamemusic.mp3"));
        waitFor(() -> played.contains("gameover.mp3"), 2);
        assertEquals(new Color(0.85f, 0, 1, 1), tint());
        assertSame(before, GameOverScreen.instance);
        waitFor(() -> GameOverScreen.instance != before, 3);
        assertTrue(played.contains("final_ping.mp3"));
        GameOverScreen over = GameOverScreen.instance;
        assertTrue(shown(over.gameoverText));
        sleep(1.2f);
        for (Actor button : new Actor[] {over.restartButton, over.menuButton, over.rateButton}) {
            assertEquals(1, onGame(() -> button.getScaleX()));
            assertTrue(shown(button));
        }
        // The info panel's first child stays faded out during game over; test 4 waits for it to
        // return to 1.
        assertEquals(0, onGame(() -> game.infoPanel.getChild(0).getColor().a));
    }

    @Test
    @Order(4)
    void restartDealsANewRoundThatPlaysToItsEnd() throws Exception {
        GameOverScreen over = GameOverScreen.instance;
        tap(over.restartButton);
        assertFalse(shown(over));
        waitFor(() -> game.infoPanel.getChild(0).getColor().a == 1, 1);
        assertEquals(new Color(0.5f, 1, 0, 1), tint());
        for (int i = 0; i < 10; i++) {
            assertEquals("toothon", shows(game.teeth[i]));
            int tooth = i;
            assertEquals(Touchable.enabled, onGame(() -> game.teeth[tooth].getTouchable()));
        }
        assertEquals(0, game.comboCount);
        // Restart restores the round's two penalties and deals two new bite teeth, with all ten
        // teeth on again.
        assertEquals(2, CrocGameScreen.instance.penaltyNumber);
        assertEquals("2", onGame(() -> game.penaltyLabel.getText().toString()));
        assertEquals(2, game.biteList.size());
        waitFor(() -> game.mouthUpImage.isVisible(), 2);
        assertTrue(playing("ingamemusic.mp3"));

        // The mouth must be up again between the two bites, and the closing sleep leaves the rate
        // button ready for test 5.
        bite(0);
        waitFor(() -> game.mouthUpImage.isVisible(), 2);
        bite(1);
        waitFor(() -> GameOverScreen.instance != over, 4);
        sleep(1.2f);
    }

    @Test
    @Order(5)
    void rateReachesTheAppStoreStandIn() {
        DesktopPlatform platform = (DesktopPlatform) AppRoot.getPlatform();
        assertTrue(platform.initialized);
        tap(GameOverScreen.instance.rateButton);
        // Exactly one request, since only this test taps rate on the shared platform.
        assertEquals(1, platform.rateRequests);
    }

    @Test
    @Order(6)
    void menuBuildsTheScreensAnewForANewRound() throws Exception {
        CrocGameScreen oldMenu = CrocGameScreen.instance;
        tap(GameOverScreen.instance.menuButton);
        // The menu builds new menu and game screens; game still holds the old one until
        // setUpAndPlay below reassigns it.
        assertNotSame(oldMenu, CrocGameScreen.instance);
        assertNotSame(game, GameScreen.instance);
        assertFalse(shown(GameOverScreen.instance));
        waitFor(() -> CrocGameScreen.instance.crocGroup.getStage() == null, 4);
        assertTrue(playing("ingamemusic.mp3"));
        setUpAndPlay(3, 1);
        assertEquals(3, game.playerTeeth.size());
        assertEquals(1, game.biteList.size());
        bite(0);
        waitFor(() -> GameOverScreen.instance.getStage() != null && GameOverScreen.instance.isVisible(), 4);
    }

    /**
     * Counts ParticleSprites only one level down, inside Groups that are direct children of the
     * game screen.
     */
    static int particles(GameScreen game) {
        int count = 0;
        for (Actor child : game.getChildren()) {
            if (child instanceof com.badlogic.gdx.scenes.scene2d.Group) {
                for (Actor inner : ((com.badlogic.gdx.scenes.scene2d.Group) child).getChildren()) {
                    count += inner instanceof ParticleSprite ? 1 : 0;
                }
            }
        }
        return count;
    }
}
