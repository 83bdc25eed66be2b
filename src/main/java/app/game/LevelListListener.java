/*
 * Capture listener for the level scroll list. It claims every touch-down so that it receives the
 * matching touch-up, where it replaces any running actions on the list with a LevelSnapAction.
 * That action reads the screen, snap positions and cell size back through this listener's fields.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

class LevelListListener extends ClickListener
{

    public LevelListListener(LevelSelectScreen screen, ArrayList positions, float cellSize)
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
        screen.levelList.clearActions();
        screen.levelList.addAction(new LevelSnapAction(this));
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        return true;
    }

} // end level list listener
