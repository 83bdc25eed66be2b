// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.g2d.TextureRegion and does no work of its own.
package f.b.a.r.s;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class m extends TextureRegion {
    public m(f.b.a.r.m texture) { super(texture); }

    public m(TextureRegion region) { super(region); }

    public int c() { return getRegionWidth(); }
    public int b() { return getRegionHeight(); }
}
