/*
 * Passes only pointer 0, the first finger or the mouse, on to ClickListener's tracking of enter,
 * exit, press and release; events from other pointers stop here.
 */
package game.core;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that ignores every pointer but the first.
 */
public class LeftClickListener extends ClickListener {
    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        if (pointer != 0) return;
        super.enter(event, x, y, pointer, fromActor);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        if (pointer != 0) return;
        super.exit(event, x, y, pointer, toActor);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning false declines the touch, so this listener does not track it as a press.
        if (pointer != 0) return false;
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer != 0) return;
        super.touchUp(event, x, y, pointer, button);
    }

    /**
     * Left empty, so a click does nothing unless a subclass overrides it.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {

    }
}
