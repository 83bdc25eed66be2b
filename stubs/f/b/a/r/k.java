// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.Pixmap and does no work of its own.
package f.b.a.r;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;

public class k extends Pixmap {
    /** Pixmap.Format. */
    public enum c {
        Alpha, Intensity, LuminanceAlpha, RGB565, RGBA4444, RGB888, RGBA8888;

        public static Format real(c format) { return format == null ? null : Format.valueOf(format.name()); }
    }

    public k(int width, int height, c format) { super(width, height, c.real(format)); }

    public k(byte[] encodedData, int offset, int length) { super(encodedData, offset, length); }

    public void q(Color color) { setColor(color); }
    public void s(int x, int y, int width, int height) { fillRectangle(x, y, width, height); }
    public void a() { dispose(); }
}
