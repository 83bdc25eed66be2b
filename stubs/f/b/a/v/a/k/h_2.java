// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.ui.Label and does no work of its own.
package f.b.a.v.a.k;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class h_2 extends Label implements f.b.a.v.a.b {
    /** Label.LabelStyle. */
    public static class a extends LabelStyle {
        public a(f.b.a.r.s.b font, Color color) { super(font, color); }
    }

    public h_2(CharSequence text, a style) { super(text, style); }

    public void a1(int alignment) { setAlignment(alignment); }
    public void c1(float fontScale) { setFontScale(fontScale); }
    public void f1(CharSequence text) { setText(text); }
}
