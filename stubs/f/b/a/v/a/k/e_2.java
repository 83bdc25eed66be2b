// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.ui.Image and does no work of its own.
package f.b.a.v.a.k;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class e_2 extends Image implements f.b.a.v.a.b {
    public e_2(f.b.a.r.s.m region) { super(region); }

    public void Y0(Drawable drawable) { setDrawable(drawable); }
}
