/*
 * Builds the game-over overlay: a title image and three image buttons in a row at the vertical
 * centre of GameScreen's info panel. Restart hands off to GameFlow, menu switches AppRoot to the
 * menu screen, and rate asks the platform to rate the app. The constructor stores itself in the
 * static instance and reads GameScreen.instance and CrocGameScreen.gameplayAtlas, so both must
 * exist before it is built. The buttons start at scale zero, and startAnimations pops them in on
 * staggered delays while the title slides in and wobbles.
 */
package app.croc.game;

import app.flow.GameFlow;
import app.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import game.AppRoot;
import game.core.LeftClickListener;
import game.engine.AudioManager;
import game.engine.GameEngine;
import game.ui.TransitionScreen;
import game.ui.UiFactory;
import ze.gamegdx.Debug;

public class GameOverScreen extends TransitionScreen
{
    public static GameOverScreen instance;
    public Image gameoverText;
    public Button  restartButton, menuButton, rateButton;

    public GameOverScreen(Group gameGroup) {
        super(gameGroup);
        instance = this;

        // All three buttons share this height.
        float ypos =  GameScreen.instance.infoPanel.getY(Align.center);

        addActor(gameoverText = new Image(CrocGameScreen.gameplayAtlas.findRegion("gameover_text")));
        // The title starts 200 above half the view width, used here as a y value, and
        // startAnimations moves it to 200 below that point.
        gameoverText.setPosition(0, (GameEngine.getViewWidth()/2) + 200,Align.center);
        gameoverText.setOrigin(Align.center);
        gameoverText.setScale(1.2f);

        addActor(restartButton = UiFactory.createImageButton(CrocGameScreen.gameplayAtlas.findRegion("buttonrestart")));
        restartButton.setOrigin(Align.center);
        restartButton.setPosition(0, ypos,Align.center);
        // Zero scale hides the button until its scale-up action runs. Because the origin is set to
        // the centre first, the button grows outward from its middle.
        restartButton.setScale(0);

        restartButton.addListener(new LeftClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                AudioManager.playSound("click.mp3");
                Debug.log("RESTART!!!");
                GameFlow.instance.restartGame();
            }//end clicked
        });//end

        addActor(menuButton = UiFactory.createImageButton(CrocGameScreen.gameplayAtlas.findRegion("button_menu")));
        menuButton.setOrigin(Align.center);
        // Menu sits 170 to the right of restart's centre and rate sits 170 to the left, giving a
        // rate, restart, menu row.
        menuButton.setPosition(restartButton.getX(Align.center) + 170, ypos,Align.center);
        menuButton.setScale(0);

        menuButton.addListener(new LeftClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                AudioManager.playSound("click.mp3");
                Debug.log("MENU!!!");
                AppRoot.instance.setScreen(AppRoot.getMenuScreen());
            }//end clicked
        });//end

        addActor(rateButton = UiFactory.createImageButton(CrocGameScreen.gameplayAtlas.findRegion("buttonrate")));
        rateButton.setOrigin(Align.center);
        rateButton.setPosition(restartButton.getX(Align.center) - 170, ypos,Align.center);
        rateButton.setScale(0);

        rateButton.addListener(new LeftClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                AudioManager.playSound("click.mp3");
                Debug.log("RATE!!!");
                AppRoot.getPlatform().rateApp();
            }//end clicked
        });//end

        startAnimations();

    }// end constructor

    /**
     * The actions only scale to 1 and move to a fixed point. A second call therefore shows no
     * pop-in unless the buttons are first set back to scale 0.
     */
    public void startAnimations()
    {
        // The delays stagger the pop-ins: restart finishes at 0.5 s (0.25 + 0.25), rate at 0.65 s
        // and menu at 0.87 s.
        restartButton.addAction(Actions.delay(0.25f,Actions.scaleTo(1,1,0.25f)));
        rateButton.addAction(Actions.delay(0.55f,Actions.scaleTo(1,1,0.10f)));
        menuButton.addAction(Actions.delay(0.8f,Actions.scaleTo(1,1,0.07f)));

        // The title slides to its final y in 0.2 s, then swings to -10, 10, -5 and 0 degrees, each
        // swing shorter, so it settles with a wobble.
        gameoverText.addAction(Actions.sequence(Actions.moveToAligned(0,GameEngine.getViewWidth()/2 - 200, Align.center,0.2f),Actions.rotateTo(-10,0.2f),Actions.rotateTo(10,0.1f),Actions.rotateTo(-5,0.05f),Actions.rotateTo(0,0.01f)));
    }

}
