package app.game;

import f.b.a.v.a.f_2;

import java.util.ArrayList;

/**
 * Holds the stage snap positions and their spacing for StageSnapAction.
 */
class StageListListener extends f.b.a.v.a.l.d_2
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

    /**
     * Each call starts a new StageSnapAction with an empty sample history.
     */
    public void k(f_2 event, float x, float y, int pointer, int button)
    {
        screen.stageList.X();
        screen.stageList.T(new StageSnapAction(this));
    }

    public boolean i(f_2 event, float x, float y, int pointer, int button)
    {
        return true;
    }

} // end stage list listener
