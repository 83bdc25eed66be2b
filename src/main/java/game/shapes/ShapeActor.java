/*
 * Draws a solid or outlined rectangle as a scene2d actor by stretching one shared white-pixel
 * texture, tinted with the actor's colour and its parent's alpha. The pixel is created on the
 * first draw, so a GL context must exist by then.
 */
package game.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws the rectangle set by setRect, filled or as a one-pixel outline, in its
 * colour. It is hit over that rectangle, even where it is see-through.
 */
public class ShapeActor extends Actor {
    private static TextureRegion pixel;
    public boolean filled;

    public void setRect(boolean filled, float x, float y, float width, float height) {
        this.filled = filled;
        // The rectangle is the actor's own bounds, so its position and hit area move with it.
        setBounds(x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (pixel == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fillRectangle(0, 0, 1, 1);
            pixel = new TextureRegion(new Texture(pixmap));
            pixmap.dispose();
        }
        Color color = getColor();
        // Parent alpha multiplies the actor's alpha, so fading a parent group also fades the
        // shape.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        if (filled) {
            drawRect(batch, 0, 0, getWidth(), getHeight());
        } else {
            // The outline is four one-unit strips, bottom, top, left and right, each lying inside
            // the bounds.
            drawRect(batch, 0, 0, getWidth(), 1);
            drawRect(batch, 0, getHeight() - 1, getWidth(), 1);
            drawRect(batch, 0, 0, 1, getHeight());
            drawRect(batch, getWidth() - 1, 0, 1, getHeight());
        }
    }

    /** Draws a part of the rectangle, given in the actor's own coordinates, with its transform. */
    private void drawRect(Batch batch, float x, float y, float width, float height) {
        // The origin is shifted by the strip's offset, so each strip rotates and scales about the
        // actor's origin rather than its own corner.
        batch.draw(pixel, getX() + x, getY() + y, getOriginX() - x, getOriginY() - y, width, height,
                getScaleX(), getScaleY(), getRotation());
    }
}
