// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.g2d.SpriteBatch and does no work of its own.
package f.b.a.r.s;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class k extends SpriteBatch implements a {
    public k(int size, f.b.a.r.u.s shader) { super(size, shader); }

    public void K() { begin(); }
    public void l() { end(); }
}
