package game.core;

import f.b.a.v.a.f_2;

/**
 * Click listener that ignores every pointer but the first.
 */
public class LeftClickListener extends f.b.a.v.a.l.d_2 {
    /**
     * Each override returns before the superclass for any pointer other than 0, so only the first
     * touch has any effect.
     */
    @Override
    public void b(f_2 event, float x, float y, int pointer, f.b.a.v.a.b fromActor) {
        if (pointer != 0) return;
        super.b(event, x, y, pointer, fromActor);
    }

    @Override
    public void c(f_2 event, float x, float y, int pointer, f.b.a.v.a.b toActor) {
        if (pointer != 0) return;
        super.c(event, x, y, pointer, toActor);
    }

    @Override
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        if (pointer != 0) return false;
        return super.i(event, x, y, pointer, button);
    }

    @Override
    public void k(f_2 event, float x, float y, int pointer, int button) {
        if (pointer != 0) return;
        super.k(event, x, y, pointer, button);
    }

    /**
     * Overridden to do nothing and takes no pointer, so a super.l call from a subclass does
     * nothing.
     */
    @Override
    public void l(f_2 event, float x, float y) {

    }
}
