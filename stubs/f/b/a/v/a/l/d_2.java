// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.utils.ClickListener. libGDX's calls are handed to the short methods with the event
// wrapped, and the short methods' own bodies call the real ones; the real clicked calls l.
package f.b.a.v.a.l;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import f.b.a.v.a.b;
import f.b.a.v.a.f_2;

public class d_2 extends ClickListener {
    public void b(f_2 event, float x, float y, int pointer, b fromActor) { super.enter(event.event, x, y, pointer, (Actor) fromActor); }
    public void c(f_2 event, float x, float y, int pointer, b toActor) { super.exit(event.event, x, y, pointer, (Actor) toActor); }
    public boolean i(f_2 event, float x, float y, int pointer, int button) { return super.touchDown(event.event, x, y, pointer, button); }
    public void k(f_2 event, float x, float y, int pointer, int button) { super.touchUp(event.event, x, y, pointer, button); }
    public void l(f_2 event, float x, float y) { super.clicked(event.event, x, y); }

    private static b actor(Actor actor) { return actor instanceof b ? (b) actor : null; }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) { b(new f_2(event), x, y, pointer, actor(fromActor)); }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) { c(new f_2(event), x, y, pointer, actor(toActor)); }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return i(new f_2(event), x, y, pointer, button); }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) { k(new f_2(event), x, y, pointer, button); }

    @Override
    public void clicked(InputEvent event, float x, float y) { l(new f_2(event), x, y); }
}
