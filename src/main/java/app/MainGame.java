/*
 * Engine entry class for the app. onCreate runs the platform setup once per process, and
 * createScreens builds the particle, asset and flow objects before the two screens, one in the
 * sprite group and one in the ui group.
 */
package app;

import app.croc.game.CrocGameScreen;
import app.flow.GameFlow;
import app.game.GameScreen;
import common.ParticleEffects;
import game.AppRoot;
import game.core.GameAssets;
import game.engine.EngineGame;
import game.engine.GameEngine;
import game.engine.Screen;

public class MainGame extends EngineGame {
    /**
     * Static, so the platform setup in onCreate is skipped if onCreate runs again in the same
     * process.
     */
    public static boolean initialized;

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // one time initializations
        if (!initialized) {
            initialized = true;
            AppRoot.getPlatform().initialize();
        }
    }

    @Override
    public void createScreens() {
        // Construction registers the particle sprites; the instance itself is not kept.
        new ParticleEffects();
        new GameAssets();

        new GameFlow();

        //Create two screens
        new GameScreen(GameEngine.getScreenGroup(Screen.sprite));
        new CrocGameScreen(GameEngine.getScreenGroup(Screen.ui));
    }
}
