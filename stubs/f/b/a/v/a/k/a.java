// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.ui.Button and does no work of its own.
package f.b.a.v.a.k;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class a extends Button implements f.b.a.v.a.b {
    /** Button.ButtonStyle; the short fields are handed to up, down, disabled and checkedDown. */
    public static class c extends ButtonStyle {
        public Drawable a, b, e, h;

        ButtonStyle real() {
            up = a;
            down = b;
            disabled = e;
            checkedDown = h;
            return this;
        }
    }

    public a(c style) { super(style.real()); }

    public void o1(boolean transform) { setTransform(transform); }
}
