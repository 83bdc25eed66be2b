// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.InputEvent, which it wraps.
package f.b.a.v.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f_2 {
    public final InputEvent event;

    public f_2(InputEvent event) { this.event = event; }
}
