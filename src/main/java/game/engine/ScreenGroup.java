package game.engine;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The group that a layer and a screen is.
 */
public class ScreenGroup extends Group {
}
