package app.game.widget;

import f.b.a.r.s.l;

/**
 * An image of an atlas region.
 */
public class GameImage extends f.b.a.v.a.k.e_2 {
    public GameImage(l.b region) {
        super(region);
    }
}
