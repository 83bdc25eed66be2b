/*
 * Times the end and the restart of a round on the shared GameScreen, CrocGameScreen and
 * GameOverScreen singletons. startGameOverSequence vibrates and stops the music at once. After 1
 * second it plays a sound and tints the scene purple, and at 2.78 seconds it fades the info panel
 * and builds the game-over overlay. restartGame reverses that: it hides the overlay, fades the
 * panel back, tints green, resets the teeth and penalty count, and draws new biting teeth.
 */
package app.flow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import game.AppRoot;
import game.core.GameData;
import app.croc.game.CrocGameScreen;
import app.croc.game.GameOverScreen;
import app.game.GameScreen;
import app.game.action.color.ColorActions;
import game.engine.AudioManager;
import game.engine.GameEngine;
import game.engine.Screen;

public class GameFlow {

    /**
     * Set by the constructor and read by GameScreen and restartGame, so a GameFlow must exist
     * before any tooth is tapped or a round restarts.
     */
    public static GameFlow instance;

    public int initialRound = 1;
    public int playerChoice = 2;
    /**
     * Penalty count used when GameData holds no LAST_PENALTYNUMBER value.
     */
    public int defaultPenalties = 1;

    public GameFlow(){
        instance = this;
    }


    public void startGameOverSequence() {
        Gdx.input.vibrate(50);
        AudioManager.stopMusic("ingamemusic.mp3");
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                AudioManager.playSound("gameover.mp3");
                tintPurple();
            }
        }, 1.0f);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                AppRoot.getInstance().onGameOver();
                AudioManager.playSound("final_ping.mp3");
                for (int i = 0; i < GameScreen.instance.infoPanel.getChildren().size; i++) {
                    GameScreen.instance.infoPanel.getChild(i).addAction(Actions.fadeOut(0.2f));
                }
                new GameOverScreen(GameEngine.getScreenGroup(Screen.ui));
            }
        }, 2.78f);
    }

    public void restartGame() {
        // Assumes startGameOverSequence has already built the overlay, because
        // GameOverScreen.instance is used here without a check.
        GameOverScreen.instance.setVisible(false);
        for (int i = 0; i < GameScreen.instance.infoPanel.getChildren().size; i++) {
            GameScreen.instance.infoPanel.getChild(i).addAction(Actions.fadeIn(0.2f));
        }
        tintGreen();
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                AudioManager.playMusic("ingamemusic.mp3");
                GameScreen.instance.openMouth();
            }
        }, 1.0f);
        GameScreen.instance.resetTeeth();

        if (GameScreen.instance.biteList != null) {
            GameScreen.instance.biteList.clear();
        }
        // The penalty count restarts from the saved setting rather than from what was left at game
        // over.
        CrocGameScreen.instance.penaltyNumber = GameData.getInt("LAST_PENALTYNUMBER", instance.defaultPenalties);
        GameScreen.instance.penaltyLabel.setText(CrocGameScreen.instance.penaltyNumber + "");

        // Must come after the penalty count is reloaded, because the number of bite teeth drawn
        // equals penaltyNumber.
        GameScreen.instance.refreshBiteTeeth();
    }

    public void tintPurple(){
        GameScreen.instance.bgImage.addAction(ColorActions.tint(0.85f, 0f, 1f));
        GameScreen.instance.faceImage.addAction(ColorActions.tint(0.85f, 0f, 1f));
        GameScreen.instance.mouthLowImage.addAction(ColorActions.tint(0.85f, 0f, 1f));
        GameScreen.instance.legImage.addAction(ColorActions.tint(0.85f, 0f, 1f));
    }

    public void tintGreen(){
        GameScreen.instance.bgImage.addAction(ColorActions.tint(0.5f, 1f, 0f));
        GameScreen.instance.faceImage.addAction(ColorActions.tint(0.5f, 1f, 0f));
        GameScreen.instance.mouthLowImage.addAction(ColorActions.tint(0.5f, 1f, 0f));
        GameScreen.instance.legImage.addAction(ColorActions.tint(0.5f, 1f, 0f));
    }
}
