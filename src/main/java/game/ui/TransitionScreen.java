package game.ui;

import f.b.a.v.a.e_2;
import f.b.a.v.a.j.g_2;
import f.b.a.v.a.j.k;

import game.actions.ActionUtils;
import game.engine.ScreenGroup;
import game.shapes.ShapeActor;

/**
 * Screen drawn over a dimmed overlay; actors added to it go into its content group,
 * which runs the optional show and hide actions.
 */
public abstract class TransitionScreen extends ScreenGroup {

    public k showAction;
    public k hideAction;

    public e_2 content;
    public ShapeActor overlay;

    /**
     * The constructor clears both actions before startShowTransition, so here the show transition
     * only makes the overlay visible.
     */
    public TransitionScreen(e_2 parent) {
        // add to the parent before building the overlay and content
        parent.X0(this);

        initOverlay();
        // Uses super.X0 because this class's X0 forwards to content, which is still null at this
        // point.
        super.X0(content = new e_2());

        setShowAction(null);
        setHideAction(null);

        startShowTransition();
    }

    @Override
    public void X0(f.b.a.v.a.b actor) {
        content.X0(actor);
    }

    public final void initOverlay() {
        overlay = DimBackground.createOverlay();
        overlay.L0(0f, 0f, 1);
        overlay.q(f.b.a.r.b.i);
        overlay.T(f.b.a.v.a.j.a.c(0.0f));
        overlay.S0(false);
        // Uses super.X0 for the same reason: content does not exist yet, and the overlay must sit
        // outside it.
        super.X0(overlay);
    }

    /**
     * The overlay is hidden at once. Without a hide action, C0 also runs immediately.
     */
    public final void runHideTransition() {
        overlay.S0(false);

        if (hideAction != null) {
            g_2 act = hideAction;
            // C0() follows once the hide action has finished
            act.i(ActionUtils.callback(new ActionUtils.Callback() {
                @Override
                public boolean run(float delta, f.b.a.v.a.b actor) {
                    TransitionScreen.this.C0();
                    return true;
                }
            }));
            content.T(this.hideAction);
        } else {
            C0();
        }
    }

    public void setHideAction(k hideAction) {
        this.hideAction = hideAction;
    }

    public void setShowAction(k showAction) {
        this.showAction = showAction;
    }

    public final void startShowTransition() {
        overlay.S0(true);
        if (showAction != null) {
            content.T(this.showAction);
        }
    }
}
