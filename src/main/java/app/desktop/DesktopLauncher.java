/*
 * Starts the game on the desktop. It registers the desktop platform services with AppRoot, opens
 * an LWJGL3 window the size of the engine's world at 60 frames a second, and runs MainGame in it.
 */
package app.desktop;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import app.MainGame;
import desktop.DesktopPlatform;
import game.AppRoot;
import game.engine.EngineGame;

/**
 * The desktop start: the game in a 1080 x 1920 window, run from a working folder that holds the
 * assets (the start protects the images there) and keeps the saved values in .prefs/.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        // The platform is set before the application is built, so it is already in place once the
        // game's code starts running.
        AppRoot.setPlatform(new DesktopPlatform());
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(EngineGame.WORLD_WIDTH, EngineGame.WORLD_HEIGHT);
        config.setForegroundFPS(60);
        // Saved values become files under .prefs/ in the working folder; GameDriver writes
        // gameData there before it starts the game.
        config.setPreferencesConfig(".prefs/", Files.FileType.Local);
        // The constructor runs the game loop on this thread and returns only when the window
        // closes.
        new Lwjgl3Application(new MainGame(), config);
    }
}
