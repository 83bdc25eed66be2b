// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.loaders.BitmapFontLoader; its parameters are a small holder of the same fields.
package f.b.a.n.g;

public class c {
    /** BitmapFontLoader.BitmapFontParameter. */
    public static class a extends f.b.a.n.c<f.b.a.r.s.b> {
        public boolean b_3 = false;
        public boolean c = false;
        public f.b.a.r.m.b d = f.b.a.r.m.b.Nearest;
        public f.b.a.r.m.b e = f.b.a.r.m.b.Nearest;
        public f.b.a.r.s.b.a f_4 = null;
        public String g = null;
    }
}
