/*
 * Connects libGDX's application callbacks to GameEngine. create sets up the engine's world and
 * then builds the screens, and render hands every frame to GameEngine. pause and resume go to the
 * subclass's onPause and onResume.
 */
package game.engine;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

import game.AppRoot;

/**
 * The application listener that sets GameEngine going: a 1080 x 1920 world with the camera
 * centred on 0,0, then the game's screens.
 */
public abstract class EngineGame extends AppRoot implements ApplicationListener {
    public static final int WORLD_WIDTH = 1080;
    public static final int WORLD_HEIGHT = 1920;

    public abstract void onResume();

    public abstract void onPause();

    /**
     * The viewport is updated to the window before the screens are built, since their layout
     * reads GameEngine.getScreenWidth and getScreenHeight.
     */
    public void onCreate() {
        // The last two numbers are half the world size, negated: -540 and -960.
        GameEngine.initialize(WORLD_WIDTH, WORLD_HEIGHT, -WORLD_WIDTH / 2f, -WORLD_HEIGHT / 2f, null);
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        createScreens();
    }

    @Override
    public void create() {
        onCreate();
    }

    /** Keeps the camera where initialize put it. */
    @Override
    public void resize(int width, int height) {
        // Passing false leaves the camera where it is; centring it on the world would undo the
        // offsets that initialize set.
        GameEngine.getStage().getViewport().update(width, height, false);
    }

    @Override
    public void render() {
        GameEngine.render();
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
        onResume();
    }

    @Override
    public void dispose() {
    }
}
