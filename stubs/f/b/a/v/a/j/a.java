// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.actions.Actions and does no work of its own.
package f.b.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class a {
    public static Action b(Action action) { return Actions.after(action); }
    public static Action c(float alpha) { return Actions.alpha(alpha); }
    public static Action e(float duration, Action action) { return Actions.delay(duration, action); }
    public static Action f(float duration) { return Actions.fadeIn(duration); }
    public static Action g(float duration) { return Actions.fadeOut(duration); }
    public static Action h(Action action) { return Actions.forever(action); }
    public static Action i(float x, float y, int alignment) { return Actions.moveToAligned(x, y, alignment); }
    public static Action j(float x, float y, int alignment, float duration) { return Actions.moveToAligned(x, y, alignment, duration); }
    public static Action l(Action action1, Action action2) { return Actions.parallel(action1, action2); }
    public static Action m(float rotation, float duration) { return Actions.rotateTo(rotation, duration); }
    public static Action o(float x, float y, float duration) { return Actions.scaleTo(x, y, duration); }
    public static Action q(Action action1) { return Actions.sequence(action1); }
    public static Action r(Action action1, Action action2) { return Actions.sequence(action1, action2); }
    public static Action s(Action action1, Action action2, Action action3, Action action4, Action action5) {
        return Actions.sequence(action1, action2, action3, action4, action5);
    }
    public static Action t(Action... actions) { return Actions.sequence(actions); }
}
