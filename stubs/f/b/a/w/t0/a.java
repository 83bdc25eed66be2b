// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.utils.viewport.ExtendViewport, with an f.b.a.r.j_2 camera; it does no work of its own.
package f.b.a.w.t0;

import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class a extends ExtendViewport {
    public a(float minWorldWidth, float minWorldHeight) { super(minWorldWidth, minWorldHeight, new f.b.a.r.j_2()); }

    public int h() { return getScreenWidth(); }
    public int i() { return getScreenHeight(); }
}
