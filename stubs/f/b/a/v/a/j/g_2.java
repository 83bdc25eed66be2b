// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.actions.ParallelAction, as an interface its facade subclasses implement.
package f.b.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

public interface g_2 {
    default void i(Action action) { ((ParallelAction) this).addAction(action); }
}
