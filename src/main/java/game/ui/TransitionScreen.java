package game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import game.actions.ActionUtils;
import game.engine.ScreenGroup;
import game.shapes.ShapeActor;

/**
 * Screen drawn over a dimmed overlay; actors added to it go into its content group,
 * which runs the optional show and hide actions.
 */
public abstract class TransitionScreen extends ScreenGroup {

    public SequenceAction showAction;
    public SequenceAction hideAction;

    public Group content;
    public ShapeActor overlay;

    /**
     * The constructor clears both actions before startShowTransition, so here the show transition
     * only makes the overlay visible.
     */
    public TransitionScreen(Group parent) {
        // add to the parent before building the overlay and content
        parent.addActor(this);

        initOverlay();
        // Uses super.addActor because this class's addActor forwards to content, which is still
        // null at this point.
        super.addActor(content = new Group());

        setShowAction(null);
        setHideAction(null);

        startShowTransition();
    }

    @Override
    public void addActor(Actor actor) {
        content.addActor(actor);
    }

    public final void initOverlay() {
        overlay = DimBackground.createOverlay();
        overlay.setPosition(0f, 0f, Align.center);
        overlay.setColor(Color.BLACK);
        overlay.addAction(Actions.alpha(0.0f));
        overlay.setVisible(false);
        // Uses super.addActor for the same reason: content does not exist yet, and the overlay
        // must sit outside it.
        super.addActor(overlay);
    }

    /**
     * The overlay is hidden at once. Without a hide action, remove also runs immediately.
     */
    public final void runHideTransition() {
        overlay.setVisible(false);

        if (hideAction != null) {
            // remove() follows once the hide action has finished
            hideAction.addAction(ActionUtils.callback(new ActionUtils.Callback() {
                @Override
                public boolean run(float delta, Actor actor) {
                    TransitionScreen.this.remove();
                    return true;
                }
            }));
            content.addAction(this.hideAction);
        } else {
            remove();
        }
    }

    public void setHideAction(SequenceAction hideAction) {
        this.hideAction = hideAction;
    }

    public void setShowAction(SequenceAction showAction) {
        this.showAction = showAction;
    }

    public final void startShowTransition() {
        overlay.setVisible(true);
        if (showAction != null) {
            content.addAction(this.showAction);
        }
    }
}
