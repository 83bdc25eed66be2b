package app.croc.game;

import app.flow.GameFlow;
import app.game.GameScreen;
import f.b.a.v.a.f_2;
import f.b.a.v.a.k.e_2;
import game.AppRoot;
import game.core.LeftClickListener;
import game.engine.AudioManager;
import game.engine.GameEngine;
import game.ui.TransitionScreen;
import game.ui.UiFactory;
import ze.gamegdx.Debug;

/**
 * Game-over overlay with a title and three buttons. GameScreen.instance must already exist,
 * because the button row is placed from its infoPanel.
 */
public class GameOverScreen extends TransitionScreen
{
    public static GameOverScreen instance;
    public e_2 gameoverText;
    public f.b.a.v.a.k.a  restartButton, menuButton, rateButton;

    public GameOverScreen(f.b.a.v.a.e_2 gameGroup) {
        super(gameGroup);
        instance = this;

        // All three buttons share this y value.
        float ypos =  GameScreen.instance.infoPanel.u0(1);

        X0(gameoverText = new e_2(CrocGameScreen.gameplayAtlas.g("gameover_text")));
        // startAnimations later passes a y value 400 lower than the one set here.
        gameoverText.L0(0, (GameEngine.getViewWidth()/2) + 200,1);
        gameoverText.I0(1);
        gameoverText.N0(1.2f);

        X0(restartButton = UiFactory.createImageButton(CrocGameScreen.gameplayAtlas.g("buttonrestart")));
        restartButton.I0(1);
        restartButton.L0(0, ypos,1);
        restartButton.N0(0);

        restartButton.V(new LeftClickListener() {
            @Override
            public void l(f_2 event, float x, float y) {
                super.l(event, x, y);
                AudioManager.playSound("click.mp3");
                Debug.log("RESTART!!!");
                GameFlow.instance.restartGame();
            }//end clicked
        });//end

        X0(menuButton = UiFactory.createImageButton(CrocGameScreen.gameplayAtlas.g("button_menu")));
        menuButton.I0(1);
        // Menu and rate sit 170 to either side of restart, so restart must be placed first.
        menuButton.L0(restartButton.s0(1) + 170, ypos,1);
        menuButton.N0(0);

        menuButton.V(new LeftClickListener() {
            @Override
            public void l(f_2 event, float x, float y) {
                super.l(event, x, y);
                AudioManager.playSound("click.mp3");
                Debug.log("MENU!!!");
                AppRoot.instance.setScreen(AppRoot.getMenuScreen());
            }//end clicked
        });//end

        X0(rateButton = UiFactory.createImageButton(CrocGameScreen.gameplayAtlas.g("buttonrate")));
        rateButton.I0(1);
        rateButton.L0(restartButton.s0(1) - 170, ypos,1);
        rateButton.N0(0);

        rateButton.V(new LeftClickListener() {
            @Override
            public void l(f_2 event, float x, float y) {
                super.l(event, x, y);
                AudioManager.playSound("click.mp3");
                Debug.log("RATE!!!");
                AppRoot.getPlatform().rateApp();
            }//end clicked
        });//end

        // Runs only after all three buttons and the title exist, since it touches each of them.
        startAnimations();

    }// end constructor

    public void startAnimations()
    {
        // The buttons are staggered with first values 0.25, 0.55 and 0.8, in the order restart,
        // rate, menu.
        restartButton.T(f.b.a.v.a.j.a.e(0.25f,f.b.a.v.a.j.a.o(1,1,0.25f)));
        rateButton.T(f.b.a.v.a.j.a.e(0.55f,f.b.a.v.a.j.a.o(1,1,0.10f)));
        menuButton.T(f.b.a.v.a.j.a.e(0.8f,f.b.a.v.a.j.a.o(1,1,0.07f)));

        // The title's sequence passes -10, 10, -5, then 0, which ends back at 0.
        gameoverText.T(f.b.a.v.a.j.a.s(f.b.a.v.a.j.a.j(0,GameEngine.getViewWidth()/2 - 200, 1,0.2f),f.b.a.v.a.j.a.m(-10,0.2f),f.b.a.v.a.j.a.m(10,0.1f),f.b.a.v.a.j.a.m(-5,0.05f),f.b.a.v.a.j.a.m(0,0.01f)));
    }

}
