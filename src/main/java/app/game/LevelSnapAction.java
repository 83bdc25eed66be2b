/*
 * Runs on the level list after a release, keeping the play button disabled on every frame it acts.
 * Every 0.02 s of accumulated time it samples the scroll percent, and two equal samples in a row
 * count as the list being at rest. It then sets the scroll to the first stored position within
 * half a cell of the rest point. It records the level, sets GameFlow's player choice, resets the
 * penalties to 1, rebuilds the stage list and re-enables play.
 */
package app.game;

import app.croc.game.CrocGameScreen;
import app.flow.GameFlow;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import game.engine.AudioManager;

import java.util.ArrayList;

class LevelSnapAction extends Action
{
    final float threshold = 0.02F;
    float time = threshold;
    ArrayList<Float> timedPositions = new ArrayList();
    final LevelListListener listener;

    LevelSnapAction(LevelListListener listener)
    {
        this.listener = listener;
    }

    public boolean act(float delta)
    {
        CrocGameScreen.instance.disablePlayButton();
        time -= delta;
        if (time <= 0.0F)
        {
            timedPositions.add(listener.screen.levelList.getScrollPercentY());
            time = threshold;
        }
        // For example, samples of 0.375 and then 0.375 mean the list has stopped moving.
        if (timedPositions.size() >= 2 && timedPositions.get(timedPositions.size() - 2).floatValue() == timedPositions.get(timedPositions.size() - 1).floatValue())
        {
            float pos = listener.screen.levelList.getScrollPercentY();
            listener.screen.levelList.cancel();
            for (int i = 0; i < listener.positions.size(); i++)
            {
                float p = (Float) listener.positions.get(i);
                // With cell size 0.125, a rest at 0.3 gives the range 0.2375 to 0.3625. That range
                // holds 0.25, so the index is 2 and playerChoice becomes 4. If no position
                // matches, nothing is set and play stays disabled.
                if (p >= (pos - (listener.cellSize / 2)) && p <= ((listener.cellSize / 2) + pos))
                {
                    listener.screen.levelList.setScrollPercentY(p);
                    listener.screen.level = i;
                    GameFlow.instance.playerChoice = (i + 2);
                    GameFlow.instance.defaultPenalties = 1;
                    listener.screen.rebuildStages();
                    CrocGameScreen.instance.enablePlayButton();
                    Gdx.input.vibrate(2);
                    AudioManager.playSound("scroll.mp3");
                    break;
                }
            }
            // Returning true ends the action, so it stops acting on later frames.
            return true;
        }
        return false;
    }
} // end action
