/*
 * Runs the real desktop game on a background daemon thread and gives tests a synchronous way to
 * act on it: each read or input is posted to the game thread through onGame and waited for. start
 * writes the saved values, launches the game, wraps every loaded sound so its plays are recorded
 * in played, and waits until the intro is over. tap and drag turn points on an actor into window
 * coordinates and feed touches to the stage, while saved, playing, shows and shown read results
 * back.
 */
package app;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.croc.game.CrocGameScreen;
import app.desktop.DesktopLauncher;
import game.engine.AudioManager;
import game.engine.GameEngine;

/**
 * Starts the real game as the desktop start does, in this test's working folder, and drives it as
 * a player would: touches on the stage. Each test class runs in a JVM of its own.
 */
public final class GameDriver {
    /** The names of the sounds played since the game's first frame, in order. */
    public static final List<String> played = new CopyOnWriteArrayList<>();

    private GameDriver() {
    }

    /** Starts with these saved values and waits until the intro has given way to the menu. */
    public static void start(Properties saved) throws Exception {
        // Written where the desktop start reads its saved values, before the launch, so the game
        // loads them.
        Path prefs = Paths.get(".prefs", "gameData");
        Files.createDirectories(prefs.getParent());
        try (OutputStream out = Files.newOutputStream(prefs)) {
            saved.storeToXML(out, null);
        }
        // main blocks for as long as the window is open, so it runs on its own daemon thread,
        // which does not keep the test JVM alive.
        Thread game = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
        game.setDaemon(true);
        game.start();
        // Gdx.app is set once the application exists, and onGame needs it to post tasks.
        while (Gdx.app == null) {
            Thread.sleep(20);
        }
        // The game's classes are first touched on the game's thread, once create has run.
        waitFor(() -> GameEngine.stage != null, 60);
        // Replaces each sound with a proxy that records the sound's name on play and passes every
        // call on to the real sound.
        onGame(() -> {
            for (String name : AudioManager.sounds.keys().toArray()) {
                Sound sound = AudioManager.sounds.get(name);
                AudioManager.sounds.put(name, (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
                        new Class[] {Sound.class}, (proxy, method, args) -> {
                            if (method.getName().equals("play")) {
                                played.add(name);
                            }
                            return method.invoke(sound, args);
                        }));
            }
            return null;
        });
        // The intro counts as over once crocGroup has left the stage.
        waitFor(() -> CrocGameScreen.instance.crocGroup.getStage() == null, 10);
    }

    public static void start() throws Exception {
        start(new Properties());
    }

    /** Runs the task on the game's thread, between two frames, and returns its result. */
    public static <T> T onGame(Callable<T> task) {
        CompletableFuture<T> result = new CompletableFuture<>();
        // postRunnable runs the task on the render thread between frames; a result or an exception
        // is carried back through the future.
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            // The 20-second limit turns a stuck game into a test failure rather than a hang.
            return result.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            // A timeout and the task's own exception both fail the test in the same way.
            throw new AssertionError(e);
        }
    }

    public static void waitFor(Callable<Boolean> condition, float seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        // Each check runs on the game thread, then the test sleeps 20 ms; for example, 2 seconds
        // allow at most about 100 checks.
        while (!onGame(condition)) {
            if (System.currentTimeMillis() > end) {
                fail("not within " + seconds + " s");
            }
            Thread.sleep(20);
        }
    }

    public static void sleep(float seconds) throws InterruptedException {
        Thread.sleep((long) (seconds * 1000));
    }

    private static Stage stage() {
        return GameEngine.getStage();
    }

    /** Where a point of the actor, in its own coordinates, is on the window. */
    private static Vector2 screen(Actor actor, float x, float y) {
        // Converts a local point to stage coordinates, then to window pixels with y pointing down,
        // as the stage's touch methods expect.
        return stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
    }

    public static void tap(Actor actor) {
        // The touch lands on the actor's centre.
        Vector2 at = onGame(() -> screen(actor, actor.getWidth() / 2, actor.getHeight() / 2));
        onGame(() -> stage().touchDown((int) at.x, (int) at.y, 0, 0));
        onGame(() -> stage().touchUp((int) at.x, (int) at.y, 0, 0));
    }

    /**
     * Drags from the actor's centre up by dy stage units, a step each frame as a finger moves, and
     * lets go; returns what beforeRelease reads just before the finger is lifted.
     */
    public static <T> T drag(Actor actor, float dy, Callable<T> beforeRelease) {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(new Runnable() {
            // Ten drag steps, each frame moving the finger one tenth of dy.
            final int steps = 10;
            int step;

            @Override
            public void run() {
                // Step 0 presses at the centre, steps 1 to 10 move to dy × step / 10, and the
                // release step stays at the full dy; for example, with dy 100, step 3 is 30 units
                // above the centre.
                Vector2 at = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2 + dy * Math.min(step, steps) / steps);
                try {
                    if (step == 0) {
                        stage().touchDown((int) at.x, (int) at.y, 0, 0);
                    } else if (step <= steps) {
                        stage().touchDragged((int) at.x, (int) at.y, 0);
                    } else {
                        // Read before touchUp, so it sees the state while the finger is still
                        // down.
                        T read = beforeRelease.call();
                        stage().touchUp((int) at.x, (int) at.y, 0, 0);
                        result.complete(read);
                        return;
                    }
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                    return;
                }
                step++;
                // Posts itself again, so each step runs in a later frame.
                Gdx.app.postRunnable(this);
            }
        });
        try {
            return result.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A value the game has saved in its gameData preferences on disk, or null. */
    public static String saved(String key) throws Exception {
        Properties saved = new Properties();
        // Reads the file on disk, so a value appears only after the game has written its saved
        // values out.
        try (java.io.InputStream in = Files.newInputStream(Paths.get(".prefs", "gameData"))) {
            saved.loadFromXML(in);
        }
        return saved.getProperty(key);
    }

    public static boolean playing(String music) {
        return onGame(() -> AudioManager.musics.get(music).isPlaying());
    }

    /** The name of the Gameplay atlas region that an image or a button's up state shows. */
    public static String shows(Actor actor) {
        return onGame(() -> regionOf(actor));
    }

    /** What shows reads, on the game's thread. */
    public static String regionOf(Actor actor) {
        // An image gives its drawable, and a button gives its up style.
        Drawable drawable = actor instanceof Image ? ((Image) actor).getDrawable() : ((Button) actor).getStyle().up;
        // Both kinds of drawable come down to a texture region.
        TextureRegion shown = drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite()
                : ((TextureRegionDrawable) drawable).getRegion();
        for (TextureAtlas.AtlasRegion region : CrocGameScreen.gameplayAtlas.getRegions()) {
            // Regions are matched by texture and corner rather than by object, because the region
            // shown can be a separate object.
            if (region.getTexture() == shown.getTexture() && region.getRegionX() == shown.getRegionX()
                    && region.getRegionY() == shown.getRegionY()) {
                return region.name;
            }
        }
        // Returns null when no Gameplay region matches.
        return null;
    }

    public static boolean shown(Actor actor) {
        // Shown means the actor is on a stage and visible itself; its parents' visibility is not
        // checked.
        return onGame(() -> actor.getStage() != null && actor.isVisible());
    }
}
