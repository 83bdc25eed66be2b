// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.Texture and does no work of its own.
package f.b.a.r;

import com.badlogic.gdx.graphics.Texture;

public class m extends Texture {
    /** Texture.TextureFilter. */
    public enum b { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }

    /** Texture.TextureWrap. */
    public enum c { MirroredRepeat, ClampToEdge, Repeat }

    public m(k pixmap) { super(pixmap); }

    public m(p data) { super(data); }

    public void c0(com.badlogic.gdx.graphics.TextureData data) { load(data); }

    public void C(b minFilter, b magFilter) {
        setFilter(TextureFilter.valueOf(minFilter.name()), TextureFilter.valueOf(magFilter.name()));
    }

    public void H(c u, c v) { setWrap(TextureWrap.valueOf(u.name()), TextureWrap.valueOf(v.name())); }
}
