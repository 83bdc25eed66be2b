package game.ui;

import com.badlogic.gdx.Gdx;

import game.shapes.ShapeActor;

/**
 * Semi-transparent black overlay centred on the origin and covering the screen size.
 */
public class DimBackground {
    public static ShapeActor createOverlay() {
        ShapeActor overlay = new ShapeActor();
        // Offset by half the screen size, so the rectangle is centred on the parent's origin.
        overlay.setRect(true, -Gdx.graphics.getWidth() / 2, -Gdx.graphics.getHeight() / 2,
                Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Black at 70% opacity.
        overlay.setColor(0f, 0f, 0f, 0.7f);
        overlay.setScale(3.0f);
        return overlay;
    }
}
