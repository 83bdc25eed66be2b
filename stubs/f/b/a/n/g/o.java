// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.loaders.TextureAtlasLoader; its parameters are a small holder of the same field.
package f.b.a.n.g;

public class o {
    /** TextureAtlasLoader.TextureAtlasParameter. */
    public static class a extends f.b.a.n.c<f.b.a.r.s.l> {
        public boolean b = false;
    }
}
