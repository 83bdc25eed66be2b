/*
 * Wraps a per-frame callback as a scene2d Action, so code runs each frame on an actor until it
 * reports that it is done.
 */
package game.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActionUtils {
    public interface Callback {
        /** Returns true when done. */
        boolean run(float delta, Actor actor);
    }

    /** An action that calls the callback each frame until it returns true. */
    public static Action callback(final Callback callback) {
        return new Action() {
            @Override
            public boolean act(float delta) {
                // When act returns true, scene2d treats the action as finished; getActor is the
                // actor the action is attached to.
                return callback.run(delta, getActor());
            }
        };
    }
}
