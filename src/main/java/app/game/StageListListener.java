/*
 * Listener on the stage scroll list. It claims every touch-down so that it receives the touch-up,
 * where it clears the list's actions and starts a StageSnapAction. That action reads this
 * listener's screen, snap positions and spacing fields.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

class StageListListener extends ClickListener
{

    public StageListListener(LevelSelectScreen screen, ArrayList positions, float cellSize)
    {
        this.screen = screen;
        this.positions = positions;
        this.cellSize = cellSize;
    }

    final LevelSelectScreen screen;
    final ArrayList positions;
    final float cellSize;

    public void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        screen.stageList.clearActions();
        screen.stageList.addAction(new StageSnapAction(this));
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        return true;
    }

} // end stage list listener
