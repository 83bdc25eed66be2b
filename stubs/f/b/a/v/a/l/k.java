// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable and does no work of its own.
package f.b.a.v.a.l;

import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class k extends SpriteDrawable {
    public k(f.b.a.r.s.j_2 sprite) { super(sprite); }
}
