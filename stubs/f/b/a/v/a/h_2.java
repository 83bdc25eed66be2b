// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.Stage, whose root is an f.b.a.v.a.e_2; it does no work of its own.
package f.b.a.v.a;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class h_2 extends Stage {
    public h_2(f.b.a.w.t0.a viewport, f.b.a.r.s.a batch) {
        super(viewport, batch);
        setRoot(new e_2());
    }

    public void Q(b actor) { addActor((Actor) actor); }
    public void N(float delta) { act(delta); }
    public void b0() { draw(); }
    public Camera f0() { return getCamera(); }
    public float h0() { return getWidth(); }
    public e_2 i0() { return (e_2) getRoot(); }
    public f.b.a.w.t0.a j0() { return (f.b.a.w.t0.a) getViewport(); }
}
