package app.game;

import app.croc.game.CrocGameScreen;
import app.flow.GameFlow;
import f.b.a.f_2;
import game.engine.AudioManager;

import java.util.ArrayList;

/**
 * Settles the stage list the same way as LevelSnapAction. There is no break, so when two positions
 * fall inside the window, the last one wins.
 */
class StageSnapAction extends f.b.a.v.a.a
{
    final float threshold = 0.02F;
    float time = threshold;
    ArrayList<Float> timedPositions = new ArrayList();
    final StageListListener listener;

    StageSnapAction(StageListListener listener)
    {
        this.listener = listener;
    }

    public boolean a(float delta)
    {
        CrocGameScreen.instance.disablePlayButton();
        time -= delta;
        if (time <= 0.0F)
        {
            timedPositions.add(listener.screen.stageList.z1());
            time = threshold;
        }
        if (timedPositions.size() >= 2 && timedPositions.get(timedPositions.size() - 2).floatValue() == timedPositions.get(timedPositions.size() - 1).floatValue())
        {
            float pos = listener.screen.stageList.z1();
            listener.screen.stageList.h();
            for (int i = 0; i < listener.positions.size(); i++)
            {
                float p = (Float) listener.positions.get(i);
                if (p >= (pos - (listener.cellSize / 2)) && p <= ((listener.cellSize / 2) + pos))
                {
                    listener.screen.stageList.H();
                    listener.screen.stageList.H1(p);
                    // Position i is the visible entry labelled i + 1.
                    GameFlow.instance.defaultPenalties = i + 1;
                }
            }
            // These run once the list settles, even when no position matched.
            CrocGameScreen.instance.enablePlayButton();
            f_2.d.e(2);
            AudioManager.playSound("scroll.mp3");
            return true;
        }
        return false;
    }
} // end action
