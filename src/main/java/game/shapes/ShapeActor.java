package game.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import f.b.a.r.k;
import f.b.a.r.s.m;

/**
 * An actor that draws the rectangle set by setRect, filled or as a one-pixel outline, in its
 * colour. It is hit over that rectangle, even where it is see-through.
 */
public class ShapeActor extends Actor implements f.b.a.v.a.b {
    private static m pixel;
    public boolean filled;

    public void setRect(boolean filled, float x, float y, float width, float height) {
        this.filled = filled;
        setBounds(x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (pixel == null) {
            k pixmap = new k(1, 1, k.c.RGBA8888);
            pixmap.q(f.b.a.r.b.e);
            pixmap.s(0, 0, 1, 1);
            pixel = new m(new f.b.a.r.m(pixmap));
            pixmap.a();
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        if (filled) {
            drawRect(batch, 0, 0, getWidth(), getHeight());
        } else {
            drawRect(batch, 0, 0, getWidth(), 1);
            drawRect(batch, 0, getHeight() - 1, getWidth(), 1);
            drawRect(batch, 0, 0, 1, getHeight());
            drawRect(batch, getWidth() - 1, 0, 1, getHeight());
        }
    }

    /** Draws a part of the rectangle, given in the actor's own coordinates, with its transform. */
    private void drawRect(Batch batch, float x, float y, float width, float height) {
        batch.draw(pixel, getX() + x, getY() + y, getOriginX() - x, getOriginY() - y, width, height,
                getScaleX(), getScaleY(), getRotation());
    }
}
