// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.actions.SequenceAction.
package f.b.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class k extends SequenceAction implements g_2 {
}
