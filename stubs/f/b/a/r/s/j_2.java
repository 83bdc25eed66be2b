// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.g2d.Sprite and does no work of its own.
package f.b.a.r.s;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class j_2 extends Sprite {
    public j_2(m region) { super(region); }
}
