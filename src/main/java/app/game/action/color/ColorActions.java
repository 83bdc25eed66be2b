/*
 * Builds scene2d actions that change an actor's colour; tint always makes the colour fully opaque.
 */
package app.game.action.color;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ColorActions {
    /** An action that colours the actor to (r, g, b), opaque. */
    public static Action tint(float r, float g, float b) {
        return Actions.color(new Color(r, g, b, 1));
    }
}
