package game.ui;

import f.b.a.r.s.m;
import f.b.a.v.a.f_2;
import f.b.a.v.a.k.h_2;
import f.b.a.v.a.l.l;

import game.core.LeftClickListener;

public class UiFactory {
    /** Changes the actor's color while it is pressed and restores it on release. */
    public static void addBackKeyListener(f.b.a.v.a.b actor) {
        // The listener ignores all pointers but the first, so only that pointer changes the
        // colour.
        actor.V(new LeftClickListener() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                // The colour changes before the superclass runs, whether or not it accepts the
                // press.
                actor.q(f.b.a.r.b.g);
                return super.i(event, x, y, pointer, button);
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                actor.q(f.b.a.r.b.e);
                super.k(event, x, y, pointer, button);
            }

            @Override
            public void l(f_2 event, float x, float y) {
                super.l(event, x, y);
            }
        });
    }

    /** The first texture fills every unset state of the button. */
    public static f.b.a.v.a.k.a createImageButton(m... textures) {

        l[] params = new l[4];
        if (textures != null) {
            for (int i = 0; i < Math.min(params.length, textures.length); i++) {
                m texture = textures[i];
                params[i] = new l(texture);
                if (i == 0) {
                    // Done only at i == 0, so each later texture overwrites just its own slot.
                    params[3] = params[2] = params[1] = params[0];
                }
            }
        }

        f.b.a.v.a.k.a.c style = new f.b.a.v.a.k.a.c();
        style.a = params[0];
        style.b = params[1];
        style.e = params[2];
        style.h = params[3];

        f.b.a.v.a.k.a button = new f.b.a.v.a.k.a(style);
        button.o1(true);
        button.I0(1);
        addBackKeyListener(button);

        return button;
    }

    public static h_2 createLabel(String text, f.b.a.r.s.b font) {
        h_2 label = new h_2(text, new h_2.a(font, f.b.a.r.b.e));
        label.a1(1);
        return label;
    }

}
