/*
 * Holds the game's global root and its platform services. Each root that is constructed becomes
 * the static instance, and the launcher sets the platform before the game starts. Screens change
 * through setScreen, which clears every screen through GameEngine and then runs the builder.
 * getMenuScreen returns a builder that runs the current root's createScreens again.
 */
package game;

import game.engine.GameEngine;

/**
 * The running game's root. instance is the running game; the platform is what the launcher hands
 * in.
 */
public abstract class AppRoot {

    /** What the platform the game runs on offers it. */
    public interface PlatformServices {
        void initialize();

        void rateApp();
    }

    public static AppRoot instance;
    private static PlatformServices platform;

    public AppRoot() {
        // The last root constructed wins, and nothing resets instance.
        instance = this;
    }

    public static AppRoot getInstance() {
        return instance;
    }

    public static PlatformServices getPlatform() {
        return platform;
    }

    public static void setPlatform(PlatformServices services) {
        platform = services;
    }

    /** Builds the game's screens on the stage's layers. */
    public abstract void createScreens();

    /** Called when a round ends; a game may override it. */
    public void onGameOver() {
    }

    /** The start menu: the screens built again as at start. */
    public static Runnable getMenuScreen() {
        // A root must already exist: the method reference is bound to instance when this line
        // runs.
        return instance::createScreens;
    }

    /** Discards every screen, then builds the given one. */
    public void setScreen(Runnable screen) {
        // Disposal comes first, so the old screens are gone before the new one is built.
        GameEngine.disposeAll();
        screen.run();
    }
}
