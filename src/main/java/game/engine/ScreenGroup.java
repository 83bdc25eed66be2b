package game.engine;

/**
 * The group that a layer and a screen is.
 */
public class ScreenGroup extends f.b.a.v.a.e_2 {
}
