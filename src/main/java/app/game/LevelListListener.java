package app.game;

import f.b.a.v.a.f_2;

import java.util.ArrayList;

/**
 * Holds the level snap positions and their spacing for LevelSnapAction.
 */
class LevelListListener extends f.b.a.v.a.l.d_2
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

    /**
     * Each call starts a new LevelSnapAction with an empty sample history.
     */
    public void k(f_2 event, float x, float y, int pointer, int button)
    {
        screen.levelList.X();
        screen.levelList.T(new LevelSnapAction(this));
    }

    public boolean i(f_2 event, float x, float y, int pointer, int button)
    {
        return true;
    }

} // end level list listener
