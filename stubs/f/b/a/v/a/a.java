// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.Action: libGDX's act is handed to the short a.
package f.b.a.v.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class a extends Action {
    public abstract boolean a(float delta);

    @Override
    public boolean act(float delta) { return a(delta); }
}
