/*
 * Tests, against one running game started by GameDriver, that the start marks the images in the
 * working folder only once and still shows them correctly, and that AssetDecryptor leaves marked
 * files and non-image files alone. It also checks that GameEngine's named actions tick until they
 * expire and stop while paused, that each frame clears to the set colour and calls the draw hook
 * inside the batch, and that Debug.log writes through the app logger.
 */
package app;

import static app.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

import app.croc.game.CrocGameScreen;
import game.engine.Fonts;
import game.engine.GameEngine;
import game.loader.AssetDecryptor;
import game.loader.TextureLoader;
import ze.gamegdx.Debug;

/** Asset protection, the engine's calls and Debug.log, in one running game. */
class EngineTest {
    /**
     * The plain assets are read from the assets.dir system property; the working folder holds the
     * copies that the game changes.
     */
    static final Path ASSETS = Paths.get(System.getProperty("assets.dir"));

    static List<Path> images() throws Exception {
        List<Path> images = new ArrayList<>();
        for (String folder : new String[] {"textureAtlas", "font"}) {
            try (Stream<Path> files = Files.walk(ASSETS.resolve(folder))) {
                // Only the PNGs under textureAtlas and font count as the images the start
                // protects.
                files.filter(f -> f.toString().endsWith(".png")).forEach(images::add);
            }
        }
        return images;
    }

    /** The working folder gets plain images again, as a first start finds them. */
    @BeforeAll
    static void startOnPlainImages() throws Exception {
        for (Path image : images()) {
            // Each image goes to the same relative path in the working folder, replacing any
            // protected copy an earlier run left behind.
            Files.copy(image, Paths.get("").resolve(ASSETS.relativize(image)), StandardCopyOption.REPLACE_EXISTING);
        }
        // The game starts only after the copy, so its start finds plain images.
        start();
    }

    @Test
    void theStartProtectsTheImagesOnceAndStillShowsThem() throws Exception {
        for (Path image : images()) {
            byte[] plain = Files.readAllBytes(image);
            byte[] stored = Files.readAllBytes(ASSETS.relativize(image));
            // A protected file is the changed bytes followed by the three-byte marker zen; for
            // example, a 1000-byte image is stored as 1003 bytes.
            assertEquals("zen", new String(stored, stored.length - 3, 3));
            assertEquals(plain.length + 3, stored.length);
            // The first byte differs, so the content is not stored as it was.
            assertNotEquals(plain[0], stored[0]);
            assertArrayEquals(plain, AssetDecryptor.decryptIfNeeded(stored));
        }
        Path page = Paths.get("textureAtlas", "Gameplay.png");
        byte[] once = Files.readAllBytes(page);
        onGame(() -> {
            // Running the protection a second time must leave files that are already marked
            // unchanged.
            AssetDecryptor.encryptAssets();
            return null;
        });
        assertArrayEquals(once, Files.readAllBytes(page));
        // Each loaded image is handed to its texture, which releases it; none is kept.
        assertFalse(onGame(() -> ((TextureLoader) Fonts.manager.getLoader(Texture.class)).loadedData.textureData.isPrepared()));

        // The sound button on the screen has the colour of its region in the plain page.
        int expected = onGame(() -> {
            // The expected pixel comes from the plain page, read directly from the assets folder.
            Pixmap plainPage = new Pixmap(new FileHandle(ASSETS.resolve(page).toFile()));
            TextureAtlas.AtlasRegion region = CrocGameScreen.gameplayAtlas.findRegion("soundon");
            // The point 50,50 inside the soundon region of the page.
            return plainPage.getPixel(region.getRegionX() + 50, region.getRegionY() + 50);
        });
        assertEquals(expected, (int) onGame(() -> {
            // The same point of the button, as it appears on the screen.
            Vector2 at = CrocGameScreen.instance.soundOnButton.localToStageCoordinates(new Vector2(50, 50));
            GameEngine.getStage().stageToScreenCoordinates(at);
            // Framebuffer rows count from the bottom while screen y counts from the top, so y is
            // flipped using the 1920-pixel window height.
            Pixmap shown = Pixmap.createFromFrameBuffer((int) at.x, 1920 - (int) at.y, 1, 1);
            return shown.getPixel(0, 0);
        }));
    }

    @Test
    void markedFilesAndFilesThatAreNotImagesAreLeftAlone() throws Exception {
        // Five bytes with no marker at the end.
        byte[] plain = {1, 2, 3, 120, 127};
        assertFalse(AssetDecryptor.hasMarker(plain));
        // assertSame requires an unmarked input to come back as the very same array.
        assertSame(plain, AssetDecryptor.decryptIfNeeded(plain));
        // Builds a marked file by hand. encryptBytes gets a clone, so plain stays intact for the
        // comparison whatever the call does to its argument.
        byte[] marked = Arrays.copyOf(AssetDecryptor.encryptBytes(plain.clone()), plain.length + 3);
        System.arraycopy("zen".getBytes(), 0, marked, plain.length, 3);
        assertTrue(AssetDecryptor.hasMarker(marked));
        assertArrayEquals(plain, AssetDecryptor.decryptIfNeeded(marked));

        Path atlas = Paths.get("textureAtlas", "Gameplay.atlas");
        byte[] text = Files.readAllBytes(atlas);
        onGame(() -> {
            // An atlas file is text, not an image, so encryptIfImage must leave it unchanged byte
            // for byte.
            AssetDecryptor.encryptIfImage(Gdx.files.local(atlas.toString()));
            return null;
        });
        assertArrayEquals(text, Files.readAllBytes(atlas));
    }

    @Test
    void namedActionsTickEachUnpausedFrameUntilTheyExpire() throws Exception {
        List<Float> ticks = new ArrayList<>();
        onGame(() -> {
            // The action ends itself on its third tick by returning true.
            GameEngine.setNamedAction("count", delta -> {
                ticks.add(delta);
                return ticks.size() == 3;
            });
            return null;
        });
        // Once the name is gone from namedActions, the action has expired.
        waitFor(() -> !GameEngine.namedActions.containsKey("count"), 2);
        // Extra frames would add ticks if the action had stayed.
        sleep(0.2f);
        assertEquals(3, ticks.size());
        assertTrue(ticks.stream().allMatch(delta -> delta > 0));

        onGame(() -> {
            // While the engine is paused, the new action must not tick.
            GameEngine.paused = true;
            // ticks.add returns true, so a single tick would both add an entry and end the action.
            GameEngine.setNamedAction("count", delta -> ticks.add(delta));
            return null;
        });
        sleep(0.2f);
        assertEquals(3, ticks.size());
        onGame(() -> {
            // A null action removes the name, so nothing runs once the engine is unpaused.
            GameEngine.setNamedAction("count", null);
            GameEngine.paused = false;
            return null;
        });
        sleep(0.2f);
        assertEquals(3, ticks.size());
        assertFalse(onGame(() -> GameEngine.namedActions.containsKey("count")));
    }

    @Test
    void eachFrameClearsToTheSetColourAndRunsTheDrawHookInOneBatch() throws Exception {
        List<String> calls = new ArrayList<>();
        onGame(() -> {
            // The hook records whether the batch is drawing and the two floats it is given.
            GameEngine.setClearColor(new Color(0.25f, 0.5f, 0.75f, 1));
            GameEngine.drawHook = new GameEngine.DrawHook() {
                @Override
                public void drawBefore(Batch batch, float viewport, float hook) {
                    calls.add("before " + batch.isDrawing() + " " + viewport + " " + hook);
                }

                @Override
                public void drawAfter(Batch batch, float viewport, float hook) {
                    calls.add("after " + batch.isDrawing() + " " + viewport + " " + hook);
                }
            };
            return null;
        });
        float[] clear = onGame(() -> {
            FloatBuffer color = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // GL reports the clear colour in effect; the 64-byte buffer holds more than the four
            // floats it needs.
            Gdx.gl.glGetFloatv(GL20.GL_COLOR_CLEAR_VALUE, color);
            // The hook is removed before later frames can add more calls.
            GameEngine.drawHook = null;
            return new float[] {color.get(0), color.get(1), color.get(2)};
        });
        assertArrayEquals(new float[] {0.25f, 0.5f, 0.75f}, clear);
        // Both hook calls run while the batch is drawing; their floats match the world sizes and
        // the negated half sizes.
        assertEquals("before true 1920.0 -540.0", calls.get(0));
        assertEquals("after true 1080.0 -960.0", calls.get(1));
        // Between frames, the batch has ended.
        assertFalse(onGame(() -> GameEngine.batch.isDrawing()));
    }

    @Test
    void debugLogPrintsThroughTheAppLoggerUnderTheTagLog() {
        List<String> lines = new ArrayList<>();
        // Kept so the game's logger can be restored afterwards.
        ApplicationLogger logger = onGame(() -> Gdx.app.getApplicationLogger());
        onGame(() -> {
            Gdx.app.setApplicationLogger(new ApplicationLogger() {
                public void log(String tag, String message) { lines.add(tag + ": " + message); }
                public void log(String tag, String message, Throwable exception) { lines.add(tag + ": " + message); }
                public void error(String tag, String message) { lines.add("error"); }
                public void error(String tag, String message, Throwable exception) { lines.add("error"); }
                public void debug(String tag, String message) { lines.add("debug"); }
                public void debug(String tag, String message, Throwable exception) { lines.add("debug"); }
            });
            // Passing 42 checks that a number is printed through log under the tag log.
            Debug.log(42);
            // Restored within the same task, so no later frame logs into the list.
            Gdx.app.setApplicationLogger(logger);
            return null;
        });
        assertEquals(List.of("log: 42"), lines);
    }
}
