// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.Group and does no work of its own.
package f.b.a.v.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class e_2 extends Group implements b {
    public void X0(b actor) { addActor((Actor) actor); }
    public void b1() { clearChildren(); }
    public b g1(int index) { return (b) getChild(index); }

    /** The children, sharing the group's own backing array, so that sorting it sorts the group. */
    public f.b.a.w.a<Actor> h1() {
        f.b.a.w.a<Actor> children = new f.b.a.w.a<Actor>(0);
        children.items = getChildren().items;
        children.size = children.o = getChildren().size;
        return children;
    }
}
