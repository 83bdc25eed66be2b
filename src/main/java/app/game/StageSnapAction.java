/*
 * Uses the same settle test as the level snap, applied to the stage list: it samples the scroll
 * percent every 0.02 s and acts once two samples match. It does not stop at the first matching
 * position, so a rest exactly midway between two positions ends on the later one. It re-enables
 * play, vibrates and plays the scroll sound whether or not any position matched.
 */
package app.game;

import app.croc.game.CrocGameScreen;
import app.flow.GameFlow;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import game.engine.AudioManager;

import java.util.ArrayList;

class StageSnapAction extends Action
{
    final float threshold = 0.02F;
    float time = threshold;
    ArrayList<Float> timedPositions = new ArrayList();
    final StageListListener listener;

    StageSnapAction(StageListListener listener)
    {
        this.listener = listener;
    }

    public boolean act(float delta)
    {
        CrocGameScreen.instance.disablePlayButton();
        time -= delta;
        if (time <= 0.0F)
        {
            timedPositions.add(listener.screen.stageList.getScrollPercentY());
            time = threshold;
        }
        if (timedPositions.size() >= 2 && timedPositions.get(timedPositions.size() - 2).floatValue() == timedPositions.get(timedPositions.size() - 1).floatValue())
        {
            float pos = listener.screen.stageList.getScrollPercentY();
            listener.screen.stageList.cancel();
            for (int i = 0; i < listener.positions.size(); i++)
            {
                float p = (Float) listener.positions.get(i);
                if (p >= (pos - (listener.cellSize / 2)) && p <= ((listener.cellSize / 2) + pos))
                {
                    // Lays out the pane first, so the percent is applied against scroll limits
                    // that match the current table.
                    listener.screen.stageList.layout();
                    listener.screen.stageList.setScrollPercentY(p);
                    // Example at level 2: the positions are 0, 0.5 and 1 and the spacing is 0.5. A
                    // rest at 0.6 gives the range 0.35 to 0.85, which matches 0.5 at index 1, so
                    // defaultPenalties becomes 2.
                    GameFlow.instance.defaultPenalties = i + 1;
                }
            }
            CrocGameScreen.instance.enablePlayButton();
            Gdx.input.vibrate(2);
            AudioManager.playSound("scroll.mp3");
            return true;
        }
        return false;
    }
} // end action
