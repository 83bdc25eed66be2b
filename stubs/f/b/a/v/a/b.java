// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.Actor. It is an interface, since each facade actor extends its own libGDX class;
// every default method casts this to the real Actor.
package f.b.a.v.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public interface b {
    private Actor actor() { return (Actor) this; }

    default void T(Action action) { actor().addAction(action); }
    default boolean U(EventListener listener) { return actor().addCaptureListener(listener); }
    default boolean V(EventListener listener) { return actor().addListener(listener); }
    default void W() { actor().clear(); }
    default void X() { actor().clearActions(); }
    default void Y() { actor().clearListeners(); }
    default boolean C0() { return actor().remove(); }
    default void I0(int alignment) { actor().setOrigin(alignment); }
    default void L0(float x, float y, int alignment) { actor().setPosition(x, y, alignment); }
    default void N0(float scale) { actor().setScale(scale); }
    default void O0(float scaleX, float scaleY) { actor().setScale(scaleX, scaleY); }
    default void P0(float width, float height) { actor().setSize(width, height); }
    default void R0(i_2 touchable) { actor().setTouchable(Touchable.valueOf(touchable.name())); }
    default void S0(boolean visible) { actor().setVisible(visible); }
    default void U0(int index) { actor().setZIndex(index); }
    default void q(Color color) { actor().setColor(color); }
    default void L(float r, float g, float b, float a) { actor().setColor(r, g, b, a); }
    default float s0(int alignment) { return actor().getX(alignment); }
    default float u0(int alignment) { return actor().getY(alignment); }
    default float q0() { return actor().getWidth(); }
    default float g0() { return actor().getHeight(); }
}
