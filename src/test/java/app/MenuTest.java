/*
 * Walks through the menu in one running game, in the fixed order set by the @Order values, with
 * each test starting from the state the one before it left: the theme arrows, the sound toggle,
 * the player and penalty scroll lists, then Play. Every check goes through GameDriver and reads
 * the saved values, the regions that images show, the sounds played and whether the music is
 * playing.
 */
package app;

import static app.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.croc.game.CrocGameScreen;
import app.flow.GameFlow;
import app.game.GameScreen;
import app.game.LevelSelectScreen;
import game.engine.AudioManager;

/** What the menu offers, in one running game, in the order a player meets it. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MenuTest {
    /** The lists' cell height; a drag also spends about 20 units leaving the tap square. */
    static final float CELL = 53.9f;

    /**
     * The menu screen, captured once after start and shared by every test.
     */
    static CrocGameScreen menu;

    @BeforeAll
    static void startGame() throws Exception {
        start();
        menu = CrocGameScreen.instance;
    }

    static int players() {
        return onGame(() -> GameFlow.instance.playerChoice);
    }

    static int penalties() {
        return onGame(() -> GameFlow.instance.defaultPenalties);
    }

    @Test
    @Order(1)
    void arrowsStepTheThemeWithinOneToThree() throws Exception {
        // The theme starts at 1, the lowest, so the left arrow is hidden.
        assertFalse(shown(menu.leftButton));
        tap(menu.rightButton);
        // The choice is saved at once, before the face changes.
        assertEquals("2", saved("THEMECHANGE"));
        // Just after the tap the old face still shows; the new one arrives within a second.
        assertEquals("croc_face", shows(GameScreen.instance.faceImage));
        waitFor(() -> "dog_face".equals(regionOf(GameScreen.instance.faceImage)), 1);
        assertEquals("dog_bg", shows(GameScreen.instance.bgImage));
        assertTrue(shown(menu.leftButton));
        tap(menu.rightButton);
        waitFor(() -> "shark_face".equals(regionOf(GameScreen.instance.faceImage)), 1);
        // At theme 3, the right arrow hides.
        assertFalse(shown(menu.rightButton));
        tap(menu.leftButton);
        // Two taps go from 3 to 2 to 1.
        tap(menu.leftButton);
        assertEquals("1", saved("THEMECHANGE"));
        waitFor(() -> "croc_face".equals(regionOf(GameScreen.instance.faceImage)), 1);
        assertEquals("croc_mouth_low", shows(GameScreen.instance.mouthLowImage));
        assertFalse(shown(menu.leftButton));
        assertTrue(shown(menu.rightButton));
    }

    @Test
    @Order(2)
    void soundButtonMutesAndUnmutesEverything() throws Exception {
        // Music plays from the start in an unmuted game.
        assertTrue(playing("ingamemusic.mp3"));
        tap(menu.soundOnButton);
        assertTrue(shown(menu.soundOffButton));
        assertFalse(shown(menu.soundOnButton));
        assertFalse(playing("ingamemusic.mp3"));
        // The one button sets both the sound and the music values.
        assertEquals("false", saved("isSound"));
        assertEquals("false", saved("isMusic"));
        // Cleared so that only sounds from here on count.
        played.clear();
        tap(menu.rightButton);
        onGame(() -> {
            AudioManager.playMusic("ingamemusic.mp3");
            return null;
        });
        // While muted, neither a theme tap nor a direct request for music produces any sound or
        // music.
        assertEquals("[]", played.toString());
        assertFalse(playing("ingamemusic.mp3"));
        // Back to theme 1, still muted.
        tap(menu.leftButton);

        tap(menu.soundOffButton);
        assertTrue(shown(menu.soundOnButton));
        // Unmuting starts the music again.
        assertTrue(playing("ingamemusic.mp3"));
        assertEquals("true", saved("isSound"));
        assertEquals("true", saved("isMusic"));
        tap(menu.rightButton);
        // Taps click again once the game is unmuted.
        assertTrue(played.contains("click.mp3"));
        tap(menu.leftButton);
    }

    @Test
    @Order(3)
    void draggingThePlayerListSettlesOnACount() throws Exception {
        played.clear();
        // Drags four cells plus the 20 units the tap square takes, so the choice moves four
        // entries and ends at 6.
        Touchable whileSettling = drag(LevelSelectScreen.instance.levelList, 4 * CELL + 20,
                () -> menu.playButton.getTouchable());
        // Play takes no touches while the list settles.
        assertEquals(Touchable.disabled, whileSettling);
        waitFor(() -> GameFlow.instance.playerChoice == 6, 3);
        waitFor(() -> menu.playButton.getTouchable() == Touchable.enabled, 3);
        // At 6 players, the list sits halfway down.
        assertEquals(0.5f, onGame(() -> LevelSelectScreen.instance.levelList.getScrollPercentY()));
        assertEquals(1, penalties());
        // Six players reset the penalties to 1 and offer 1 to 5.
        assertEquals("[1, 2, 3, 4, 5]", visibleLabels());
        assertTrue(played.contains("scroll.mp3"));
    }

    @Test
    @Order(4)
    void draggingThePenaltyListSettlesOnACount() throws Exception {
        // Two cells up from 1 gives 3 penalties.
        drag(LevelSelectScreen.instance.stageList, 2 * CELL + 20, () -> null);
        waitFor(() -> GameFlow.instance.defaultPenalties == 3, 3);
        waitFor(() -> menu.playButton.getTouchable() == Touchable.enabled, 3);

        // A new player count takes the penalties back to 1 and offers 1..players-1.
        Set<Texture> discarded = entryTextures();
        // A negative dy drags downward, two cells back from 6 to 4.
        drag(LevelSelectScreen.instance.levelList, -2 * CELL - 20, () -> null);
        waitFor(() -> GameFlow.instance.playerChoice == 4, 3);
        assertEquals(1, penalties());
        // Four players are offered 1 to 3 penalties.
        assertEquals("[1, 2, 3]", visibleLabels());
        // The discarded list's entries leave no texture behind.
        discarded.removeAll(entryTextures());
        // A disposed texture's GL handle is 0, so every texture that only the old list used has
        // been released.
        assertTrue(onGame(() -> discarded.stream().allMatch(texture -> texture.getTextureObjectHandle() == 0)));
    }

    @Test
    @Order(5)
    void listsSettleOnTheNearestEntryAndStopAtTheEnds() throws Exception {
        // 1.35 cells is about 72.8 units; minus about 20 for the tap square, that leaves about
        // 0.98 of a cell, so the list settles one entry up, from 4 to 5.
        drag(LevelSelectScreen.instance.levelList, 1.35f * CELL, () -> null);
        waitFor(() -> GameFlow.instance.playerChoice == 5, 3);
        // After the tap square, 0.3 of a cell is under half a cell, so the list settles back on 5.
        drag(LevelSelectScreen.instance.levelList, 0.3f * CELL + 20, () -> null);
        sleep(0.5f);
        assertEquals(5, players());
        // Twenty cells overshoot, and the list stops at its last entry, 10.
        drag(LevelSelectScreen.instance.levelList, 20 * CELL, () -> null);
        waitFor(() -> GameFlow.instance.playerChoice == 10, 3);
        drag(LevelSelectScreen.instance.stageList, 20 * CELL, () -> null);
        // With 10 players, the penalties end at 9.
        waitFor(() -> GameFlow.instance.defaultPenalties == 9, 3);
        drag(LevelSelectScreen.instance.stageList, -20 * CELL, () -> null);
        // Dragging the other way stops at the first entry, 1.
        waitFor(() -> GameFlow.instance.defaultPenalties == 1, 3);
        drag(LevelSelectScreen.instance.stageList, 2 * CELL + 20, () -> null);
        // Ends on 3 penalties, which Play saves next.
        waitFor(() -> GameFlow.instance.defaultPenalties == 3, 3);
    }

    @Test
    @Order(6)
    void playDealsTheTeethAndOpensTheMouth() throws Exception {
        played.clear();
        tap(menu.playButton);
        // Play saves the chosen number of penalties.
        assertEquals("3", saved("LAST_PENALTYNUMBER"));
        assertEquals("[ready.mp3]", played.toString());
        GameScreen game = GameScreen.instance;
        // Each of the 10 teeth is visible exactly when it belongs to playerTeeth.
        for (int i = 0; i < 10; i++) {
            int tooth = i;
            assertEquals(game.playerTeeth.contains(tooth), onGame(() -> game.teeth[tooth].isVisible()));
        }
        assertEquals(10, game.playerTeeth.size());
        assertEquals("1080.0 x 1920.0", onGame(() -> game.bgImage.getWidth() + " x " + game.bgImage.getHeight()));
        // Three different bite teeth, one for each penalty, all among the dealt teeth.
        assertEquals(3, new HashSet<>(game.biteList).size());
        assertTrue(game.playerTeeth.containsAll(game.biteList));
        assertEquals("10", onGame(() -> game.playerLabel.getText().toString()));
        assertEquals("3", onGame(() -> game.penaltyLabel.getText().toString()));
        // The mouth opens after a short delay, not at the tap itself.
        assertFalse(onGame(() -> game.mouthUpImage.isVisible()));
        waitFor(() -> game.mouthUpImage.isVisible(), 2);
        assertTrue(playing("ingamemusic.mp3"));
        // The penalty box slides far down, and the menu stops taking touches.
        waitFor(() -> menu.penaltyBoxGroup.getY(1) < -800, 1);
        assertEquals(Touchable.disabled, onGame(() -> menu.getTouchable()));
    }

    /** The textures that the penalty list's entries draw their backgrounds from. */
    static Set<Texture> entryTextures() {
        return onGame(() -> {
            Set<Texture> textures = new HashSet<>();
            // Each penalty entry is a group whose child 0 is the background image.
            for (com.badlogic.gdx.scenes.scene2d.Actor entry : ((com.badlogic.gdx.scenes.scene2d.Group) LevelSelectScreen.instance.stageList.getActor()).getChildren()) {
                Image background = (Image) ((com.badlogic.gdx.scenes.scene2d.Group) entry).getChild(0);
                textures.add(((TextureRegionDrawable) background.getDrawable()).getRegion().getTexture());
            }
            return textures;
        });
    }

    /** The labels of the penalty list's entries that a player sees. */
    static String visibleLabels() {
        return onGame(() -> {
            StringBuilder labels = new StringBuilder();
            for (com.badlogic.gdx.scenes.scene2d.Actor entry : ((com.badlogic.gdx.scenes.scene2d.Group) LevelSelectScreen.instance.stageList.getActor()).getChildren()) {
                // Hidden entries count as not offered; child 1 of an entry is its label.
                if (entry.isVisible()) {
                    Label label = (Label) ((com.badlogic.gdx.scenes.scene2d.Group) entry).getChild(1);
                    labels.append(labels.length() == 0 ? "" : ", ").append(label.getText());
                }
            }
            return "[" + labels + "]";
        });
    }
}
