/*
 * Lists the stage's draw layers. Each constant holds the ScreenGroup that GameEngine gives it
 * through init, and getComparator lets a layer ask for its children to be sorted.
 */
package game.engine;

import java.util.Comparator;

/**
 * The stage's layers, drawn in declaration order: ui draws over sprite. Each layer is one
 * ScreenGroup on the stage, set by GameEngine.initScreen.
 */
public enum Screen {
    sprite,
    ui;

    private ScreenGroup group;

    public void init(ScreenGroup group) {
        this.group = group;
    }

    public ScreenGroup getGroup() {
        return group;
    }

    /**
     * Null keeps the layer's children in insertion order; GameEngine sorts only layers that
     * return a comparator.
     */
    public Comparator getComparator() {
        return null;
    }
}
