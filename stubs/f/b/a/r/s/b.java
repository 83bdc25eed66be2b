// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.g2d.BitmapFont and does no work of its own.
package f.b.a.r.s;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;

public class b extends BitmapFont {
    /** BitmapFont.BitmapFontData; the field b is its imagePaths. */
    public static class a extends BitmapFontData {
        public String[] b;

        public a(f.b.a.q.a fontFile, boolean flip) {
            super(fontFile, flip);
            b = imagePaths;
        }

        public String[] e() { return getImagePaths(); }
        public String d(int index) { return getImagePath(index); }
    }

    public b(f.b.a.q.a fontFile, m region) { super(fontFile, region); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public b(a data, f.b.a.w.a<m> pageRegions, boolean integer) { super(data, (Array) pageRegions, integer); }
}
