package game.ui;

import f.b.a.f_2;

import game.shapes.ShapeActor;

/**
 * Semi-transparent black overlay centred on the origin and covering the screen size.
 */
public class DimBackground {
    public static ShapeActor createOverlay() {
        ShapeActor overlay = new ShapeActor();
        // Offset by half the screen size, so the rectangle is centred on the parent's origin.
        overlay.setRect(true, -f_2.b.getWidth() / 2, -f_2.b.getHeight() / 2,
                f_2.b.getWidth(), f_2.b.getHeight());
        // Black at 70% opacity.
        overlay.L(0f, 0f, 0f, 0.7f);
        overlay.N0(3.0f);
        return overlay;
    }
}
