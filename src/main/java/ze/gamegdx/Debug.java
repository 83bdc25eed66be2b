package ze.gamegdx;

import com.badlogic.gdx.Gdx;

import game.core.Platform;

public class Debug {
    public static void log(Object object) {
        // A null argument throws NullPointerException here, before anything is printed.
        String text = object.toString();

        // Web builds print through the native console hook instead of the application logger.
        if (!Platform.isWebGL()) {
            Gdx.app.log("log", text);
        } else {
            // The prefix mirrors the "log" tag used by the logger.
            consolelog("log: " + text);
        }
    }

    public static native void consolelog(String s);
}
