// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.ui.ScrollPane and does no work of its own; touch scrolling stays on.
package f.b.a.v.a.k;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class k extends ScrollPane implements f.b.a.v.a.b {
    public k(f.b.a.v.a.b actor) { super((Actor) actor); }

    public Actor v1() { return getActor(); }
    public float z1() { return getScrollPercentY(); }
    public void H1(float percentY) { setScrollPercentY(percentY); }
    public void F1(boolean fadeScrollBars) { setFadeScrollBars(fadeScrollBars); }
    public void h() { cancel(); }
    public void H() { layout(); }
    public void b1() { clearChildren(); }
}
