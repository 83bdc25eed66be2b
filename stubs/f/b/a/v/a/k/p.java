// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.ui.Table and does no work of its own.
package f.b.a.v.a.k;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class p extends Table implements f.b.a.v.a.b {
    public Cell<Actor> r1(f.b.a.v.a.b actor) { return add((Actor) actor); }
    public Cell<?> I1() { return row(); }
}
