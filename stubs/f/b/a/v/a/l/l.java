// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable and does no work of its own.
package f.b.a.v.a.l;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class l extends TextureRegionDrawable {
    public l(f.b.a.r.s.m region) { super(region); }
}
