package game.actions;

import f.b.a.v.a.a;
import f.b.a.v.a.b;

public class ActionUtils {
    public interface Callback {
        /** Returns true when done. */
        boolean run(float delta, b actor);
    }

    /** An action that calls the callback each frame until it returns true. */
    public static a callback(final Callback callback) {
        return new a() {
            @Override
            public boolean a(float delta) {
                return callback.run(delta, (b) getActor());
            }
        };
    }
}
