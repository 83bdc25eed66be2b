package app.game;

import f.b.a.r.s.j_2;
import f.b.a.r.s.l;
import f.b.a.r.s.m;
import f.b.a.v.a.b;
import f.b.a.v.a.f_2;
import f.b.a.v.a.i_2;
import f.b.a.v.a.k.e_2;
import f.b.a.v.a.k.h_2;
import f.b.a.v.a.l.k;
import f.b.a.w.p0;

import game.core.GameAssets;
import game.core.GameData;
import game.core.LeftClickListener;
import game.ui.UiFactory;
import common.ParticleEffects;
import app.croc.game.CrocGameScreen;
import app.flow.GameFlow;
import game.engine.AudioManager;
import game.engine.GameEngine;
import game.engine.ScreenGroup;
import app.game.widget.GameImage;

import ze.gamegdx.Debug;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The main play screen. The constructor builds the animal from five atlas images, an info panel
 * and ten clickable teeth. The static instance always points to the most recently built screen.
 */
public class GameScreen extends ScreenGroup {

    public static GameScreen instance;
    public m bgSprite = CrocGameScreen.gameplayAtlas.g("croc_bg");
    public GameImage bgImage = new GameImage((l.b) bgSprite);
    public m faceSprite = CrocGameScreen.gameplayAtlas.g("croc_face");
    public GameImage faceImage = new GameImage((l.b) faceSprite);
    public m legSprite = CrocGameScreen.gameplayAtlas.g("croc_leg");
    public GameImage legImage = new GameImage((l.b) legSprite);
    public m mouthLowSprite = CrocGameScreen.gameplayAtlas.g("croc_mouth_low");
    public GameImage mouthLowImage = new GameImage((l.b) mouthLowSprite);
    public m mouthUpSprite = CrocGameScreen.gameplayAtlas.g("croc_mouth_up");
    public GameImage mouthUpImage = new GameImage((l.b) mouthUpSprite);

    /**
     * Indexed 0..9. All ten slots must be filled before the loop at the end of the constructor,
     * which dereferences each one. Slots are created out of index order, but every one is set.
     */
    public e_2[] teeth = new e_2[10];
    public f.b.a.v.a.e_2 stage;
    public f.b.a.v.a.e_2 infoPanel;
    public h_2 playerLabel;
    public h_2 penaltyLabel;

    /**
     * Read once, at construction. Only 1, 2 and 3 pick a theme in applyTheme. Any other value
     * keeps the croc images from the field initializers.
     */
    public int theme = GameData.getInt("THEMECHANGE", 1);
    public int comboCount = 0;
    /**
     * Only appended to, by fillPlayerTeeth. Calling it again without clearing adds duplicate
     * indices, and chooseBiteTeeth could then pick the same tooth twice.
     */
    public ArrayList<Integer> playerTeeth = new ArrayList<>();
    /**
     * Null until chooseBiteTeeth or chooseBiteTeethAlt runs. onToothPressed reads it, so a
     * selection must happen before any tooth can be pressed.
     */
    public ArrayList<Integer> biteList;

    /**
     * Registers this screen with parent and sets instance before building. applyTheme runs before
     * the images are added and positioned.
     */
    public GameScreen(f.b.a.v.a.e_2 parent) {
        instance = this;
        parent.X0(this);
        Debug.log("CURRENT THEM: " + theme);
        applyTheme();

        X0(bgImage);
        bgImage.P0(GameEngine.getScreenWidth(), GameEngine.getScreenHeight());
        bgImage.L0(0, 0, 1);
        bgImage.I0(1);

        X0(stage = new f.b.a.v.a.e_2());
        stage.P0(faceImage.q0(), faceImage.g0());
        stage.X0(legImage);
        stage.X0(mouthUpImage);
        stage.X0(mouthLowImage);
        stage.X0(faceImage);
        stage.I0(1);
        stage.L0(0, 0, 1);


        legImage.U0(0);
        legImage.I0(1);
        legImage.L0(faceImage.s0(1), faceImage.u0(1), 1);

        mouthLowImage.U0(1);
        mouthLowImage.I0(1);
        mouthLowImage.L0(faceImage.s0(1), faceImage.u0(1) - 90, 1);

        mouthUpImage.I0(1);
        mouthUpImage.L0(faceImage.s0(1), faceImage.u0(1) + 265, 1);
        // Starts with the mouth closed. openMouth shows mouthUpImage and hides faceImage, and
        // closeMouth does the reverse.
        mouthUpImage.S0(false);


        //~~~~~~~~~~~~~~~~~~~~~~~~~~ INFO PANEL ~~~~~~~~~~~~~~~~~~~~~~~~~~~

        X0(infoPanel = new f.b.a.v.a.e_2());

        b infoBg = new e_2(CrocGameScreen.gameplayAtlas.g("info_bg"));
        infoPanel.X0(infoBg);
        infoPanel.P0(infoBg.q0(), infoBg.g0());
        infoPanel.I0(1);
        infoPanel.L0(0, mouthLowImage.u0(1)-600, 1);
        infoPanel.R0(i_2.disabled);

        b player1Panel = new e_2(CrocGameScreen.gameplayAtlas.g("panel_info"));
        infoPanel.X0(player1Panel);
        player1Panel.I0(1);
        player1Panel.L0(infoBg.s0(1) - 100, infoBg.u0(1) + 7, 1);

        b player1Icon = new e_2(CrocGameScreen.gameplayAtlas.g("player"));
        infoPanel.X0(player1Icon);
        player1Icon.I0(1);
        player1Icon.N0(0.98f);
        player1Icon.L0(player1Panel.s0(1) - 33, player1Panel.u0(1), 1);

        b player2Panel = new e_2(CrocGameScreen.gameplayAtlas.g("panel_info"));
        infoPanel.X0(player2Panel);
        player2Panel.I0(1);
        player2Panel.L0(infoBg.s0(1) + 100, infoBg.u0(1) + 7, 1);

        b player2Icon = new e_2(CrocGameScreen.gameplayAtlas.g("penalty"));
        infoPanel.X0(player2Icon);
        player2Icon.I0(1);
        player2Icon.N0(0.75f);
        player2Icon.L0(player2Panel.s0(1) - 32, player2Panel.u0(1), 1);

        infoPanel.X0(playerLabel = UiFactory.createLabel("0", GameAssets.font));
        playerLabel.I0(1);
        playerLabel.L0(player1Panel.s0(1) + 58, player1Panel.u0(1), 1);
        playerLabel.q(f.b.a.r.b.i);

        infoPanel.X0(penaltyLabel = UiFactory.createLabel("0", GameAssets.font));
        penaltyLabel.I0(1);
        penaltyLabel.L0(player2Panel.s0(1) + 58, player2Panel.u0(1), 1);
        penaltyLabel.q(f.b.a.r.b.i);



        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~ TEETH ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        teeth[6] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[6]);
        teeth[6].U0(2);
        teeth[6].I0(1);
        teeth[6].L0(mouthLowImage.s0(1) + 111, mouthLowImage.u0(1) - 103, 1);
        // Each tooth listener passes its own fixed index. That index must match the slot the tooth
        // is stored in, because onToothPressed looks up teeth[idTooth].
        teeth[6].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(6);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[7] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[7]);
        teeth[7].U0(2);
        teeth[7].I0(1);
        teeth[7].L0(mouthLowImage.s0(1) + 155, mouthLowImage.u0(1) - 62, 1);
        teeth[7].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(7);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[8] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[8]);
        teeth[8].U0(2);
        teeth[8].I0(1);
        teeth[8].L0(mouthLowImage.s0(1) + 157, mouthLowImage.u0(1) + 11, 1);
        teeth[8].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(8);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[9] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[9]);
        teeth[9].U0(2);
        teeth[9].I0(1);
        teeth[9].L0(mouthLowImage.s0(1) + 154, mouthLowImage.u0(1) + 82, 1);
        teeth[9].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(9);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[5] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[5]);
        teeth[5].U0(2);
        teeth[5].I0(1);
        teeth[5].L0(mouthLowImage.s0(1) + 38, mouthLowImage.u0(1) - 117, 1);
        teeth[5].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(5);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[4] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[4]);
        teeth[4].U0(2);
        teeth[4].I0(1);
        teeth[4].L0(mouthLowImage.s0(1) - 35, mouthLowImage.u0(1) - 117, 1);
        teeth[4].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(4);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[3] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[3]);
        teeth[3].U0(2);
        teeth[3].I0(1);
        teeth[3].L0(mouthLowImage.s0(1) - 110, mouthLowImage.u0(1) - 103, 1);
        teeth[3].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(3);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[2] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[2]);
        teeth[2].U0(2);
        teeth[2].I0(1);
        teeth[2].L0(mouthLowImage.s0(1) - 153, mouthLowImage.u0(1) - 62, 1);
        teeth[2].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(2);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[1] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[1]);
        teeth[1].U0(2);
        teeth[1].I0(1);
        teeth[1].L0(mouthLowImage.s0(1) - 155, mouthLowImage.u0(1) + 11, 1);
        teeth[1].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(1);
                super.k(event, x, y, pointer, button);
            }
        });

        teeth[0] = new e_2(CrocGameScreen.gameplayAtlas.g("toothon"));
        stage.X0(teeth[0]);
        teeth[0].U0(2);
        teeth[0].I0(1);
        teeth[0].L0(mouthLowImage.s0(1) - 150, mouthLowImage.u0(1) + 81, 1);
        teeth[0].V(new LeftClickListener() {
            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                onToothPressed(0);
                super.k(event, x, y, pointer, button);
            }
        });

        // All teeth start hidden. fillPlayerTeeth later shows only the ones for the chosen player
        // count.
        for (int i = 0; i < teeth.length; i++) {
            teeth[i].S0(false);
        }
    }

    /**
     * Two sequences run on the screen at the same time. The first swings between alternating signs
     * of 10, 7, 5 and 3, then ends at 0, so it always comes to rest. The second takes
     * 0.04+0.035+0.03+0.02+0.01+0.005+0.002 = 0.142 in total and also ends at 0.
     */
    public void shakeScreen() {
        b parent = this;

        float screenDamage = 10;
        float length = 0.04f;

        float screenDamage1 = 7;
        float length1 = 0.035f;

        float screenDamage2 = 5;
        float length2 = 0.03f;

        float screenDamage3 = 3;
        float length3 = 0.02f;

        float length4 = 0.01f;

        float length5 = 0.005f;
        parent.T(f.b.a.v.a.j.a.t(
                f.b.a.v.a.j.a.i(-screenDamage, 0.0f, 1),
                f.b.a.v.a.j.a.i(screenDamage, 0.0f, 1),
                f.b.a.v.a.j.a.i(-screenDamage1, 0.0f, 1),
                f.b.a.v.a.j.a.i(screenDamage1, 0.0f, 1),
                f.b.a.v.a.j.a.i(-screenDamage2, 0.0f, 1),
                f.b.a.v.a.j.a.i(screenDamage2, 0.0f, 1),
                f.b.a.v.a.j.a.i(-screenDamage3, 0.0f, 1),
                f.b.a.v.a.j.a.i(screenDamage3, 0.0f, 1),
                f.b.a.v.a.j.a.i(0.0f, 0.0f, 1)
        ));


        parent.T(f.b.a.v.a.j.a.t(
                f.b.a.v.a.j.a.m(5f, length),
                f.b.a.v.a.j.a.m(-5f, length1),
                f.b.a.v.a.j.a.m(3f, length2),
                f.b.a.v.a.j.a.m(-3f, length3),
                f.b.a.v.a.j.a.m(1f, length4),
                f.b.a.v.a.j.a.m(-1f, length5),
                f.b.a.v.a.j.a.m(0f, 0.002f)

        ));
    }

    /**
     * Theme 1 also reassigns the sprite fields. Themes 2 and 3 only replace the drawables, so
     * bgSprite and the other sprite fields keep their croc regions. The tooth regions are shared
     * by every theme.
     */
    public void applyTheme() {
        if(theme == 1) {
            bgSprite = CrocGameScreen.gameplayAtlas.g("croc_bg");
            bgImage.Y0(new k(new j_2(bgSprite)));
            faceSprite = CrocGameScreen.gameplayAtlas.g("croc_face");
            faceImage.Y0(new k(new j_2(faceSprite)));
            legSprite = CrocGameScreen.gameplayAtlas.g("croc_leg");
            legImage.Y0(new k(new j_2(legSprite)));
            mouthLowSprite = CrocGameScreen.gameplayAtlas.g("croc_mouth_low");
            mouthLowImage.Y0(new k(new j_2(mouthLowSprite)));
            mouthUpSprite = CrocGameScreen.gameplayAtlas.g("croc_mouth_up");
            mouthUpImage.Y0(new k(new j_2(mouthUpSprite)));
        } else if(theme == 2){
            l.b bgRegion = CrocGameScreen.gameplayAtlas.g("dog_bg");
            bgImage.Y0(new k(new j_2(bgRegion)));
            l.b faceRegion = CrocGameScreen.gameplayAtlas.g("dog_face");
            faceImage.Y0(new k(new j_2(faceRegion)));
            l.b legRegion = CrocGameScreen.gameplayAtlas.g("dog_leg");
            legImage.Y0(new k(new j_2(legRegion)));
            l.b mouthLowRegion = CrocGameScreen.gameplayAtlas.g("dog_mouth_low");
            mouthLowImage.Y0(new k(new j_2(mouthLowRegion)));
            l.b mouthUpRegion = CrocGameScreen.gameplayAtlas.g("dog_mouth_up");
            mouthUpImage.Y0(new k(new j_2(mouthUpRegion)));
        } else if(theme == 3){
            l.b bgRegion = CrocGameScreen.gameplayAtlas.g("shark_bg");
            bgImage.Y0(new k(new j_2(bgRegion)));
            l.b faceRegion = CrocGameScreen.gameplayAtlas.g("shark_face");
            faceImage.Y0(new k(new j_2(faceRegion)));
            l.b legRegion = CrocGameScreen.gameplayAtlas.g("shark_leg");
            legImage.Y0(new k(new j_2(legRegion)));
            l.b mouthLowRegion = CrocGameScreen.gameplayAtlas.g("shark_mouth_low");
            mouthLowImage.Y0(new k(new j_2(mouthLowRegion)));
            l.b mouthUpRegion = CrocGameScreen.gameplayAtlas.g("shark_mouth_up");
            mouthUpImage.Y0(new k(new j_2(mouthUpRegion)));
        }
    }

    /**
     * A tooth in biteList costs one penalty. Any other tooth adds to the combo. In both cases the
     * tooth then switches to the "toothoff" image.
     */
    public void onToothPressed(final int idTooth){
        if(biteList.contains(idTooth)){
            //Bite
            AudioManager.playSound("bite.mp3");
            shakeScreen();
            ParticleEffects.createEffect(0, new f.b.a.t.l(0,mouthLowImage.u0(1) - 400), 1.2f, this );
            closeMouth();
            CrocGameScreen.instance.penaltyNumber--;
            penaltyLabel.f1(CrocGameScreen.instance.penaltyNumber + "");

            // penaltyNumber counts the bites left. For example, starting at 2: the first bite
            // leaves 1, and the mouth reopens after 1. The second bite leaves 0 and starts the
            // game-over sequence.
            if(CrocGameScreen.instance.penaltyNumber >= 1) {
                p0.c(new p0.a() {
                    @Override
                    public void run() {
                        openMouth();
                    }
                }, 1f);
            }else{
                GameFlow.instance.startGameOverSequence();
            }
        }else{
            // Safe tooth: wobble the head and count the combo
            stage.T(f.b.a.v.a.j.a.s(f.b.a.v.a.j.a.m(2, 0.04f), f.b.a.v.a.j.a.m(-2, 0.035f), f.b.a.v.a.j.a.m(1, 0.03f),
                    f.b.a.v.a.j.a.m(-1, 0.02f), f.b.a.v.a.j.a.m(0, 0.01f)));

            // Only the safe branch sets the tooth to disabled. resetTeeth sets every tooth back to
            // enabled.
            teeth[idTooth].R0(i_2.disabled);
            AudioManager.playSound("tik.mp3");
            f.b.a.f_2.d.e(5);
            // comboCount is reset only in resetTeeth. A bite does not clear it.
            comboCount++;
            playComboSound();
        }
        Debug.log("id: " + idTooth);
        m toothoffRegion = CrocGameScreen.gameplayAtlas.g("toothoff");
        teeth[idTooth].Y0(new f.b.a.v.a.l.l(toothoffRegion));
        // Resized to the new region, because the "toothoff" image may not match the size of
        // "toothon".
        teeth[idTooth].P0(toothoffRegion.c(), toothoffRegion.b());
    }

    public void closeMouth() {
        faceImage.S0(true);
        mouthUpImage.S0(false);
    }

    /**
     * A combo of n plays combo_(n+1): 1 plays combo_2, 5 plays combo_6, and 6 or more all play
     * combo_7. A count of 0 plays nothing.
     */
    public void playComboSound() {
        if (comboCount == 1) {
            AudioManager.playSound("combo_2.mp3");
        } else if (comboCount == 2) {
            AudioManager.playSound("combo_3.mp3");
        } else if (comboCount == 3) {
            AudioManager.playSound("combo_4.mp3");
        } else if (comboCount == 4) {
            AudioManager.playSound("combo_5.mp3");
        } else if (comboCount == 5) {
            AudioManager.playSound("combo_6.mp3");
        } else if (comboCount >= 6) {
            AudioManager.playSound("combo_7.mp3");
        }
    }

    /**
     * Delegates to chooseBiteTeeth. refreshBiteTeeth uses chooseBiteTeethAlt, which has the same
     * body.
     */
    public void selectBiteTeeth(){
        //get teeth to be bite from player selection amount
        chooseBiteTeeth();
    }

    public void refreshBiteTeeth(){
        //get teeth to be bite from player selection amount
        chooseBiteTeethAlt();
    }

    /**
     * playerChoice 2..10 shows that many teeth and lists their indices. The run grows outward from
     * teeth 4 and 5: 2 gives {4,5}, 6 gives {2..7}, 10 gives {0..9}. Any other value shows and
     * adds nothing.
     */
    public void fillPlayerTeeth(){
        if(GameFlow.instance.playerChoice == 2 ){
            //Available
            teeth[4].S0(true);
            teeth[5].S0(true);

            //RandomList
            playerTeeth.add(4);
            playerTeeth.add(5);
        } else if(GameFlow.instance.playerChoice == 3){
            //Available
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);

            //RandomList
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
        }else if(GameFlow.instance.playerChoice == 4){
            //Available
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);

            //RandomList
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
        }else if(GameFlow.instance.playerChoice == 5){
            //Available
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);
            teeth[7].S0(true);

            //RandomList
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
        }else if (GameFlow.instance.playerChoice == 6) {
            //Available
            teeth[2].S0(true);
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);
            teeth[7].S0(true);


            //RandomList
            playerTeeth.add(2);
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
        }else if (GameFlow.instance.playerChoice == 7) {
            //Available
            teeth[2].S0(true);
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);
            teeth[7].S0(true);
            teeth[8].S0(true);

            //RandomList
            playerTeeth.add(2);
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
            playerTeeth.add(8);
        }else if (GameFlow.instance.playerChoice == 8) {
            //Available
            teeth[1].S0(true);
            teeth[2].S0(true);
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);
            teeth[7].S0(true);
            teeth[8].S0(true);

            //RandomList
            playerTeeth.add(1);
            playerTeeth.add(2);
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
            playerTeeth.add(8);
        }else if (GameFlow.instance.playerChoice == 9) {
            //Available
            teeth[1].S0(true);
            teeth[2].S0(true);
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);
            teeth[7].S0(true);
            teeth[8].S0(true);
            teeth[9].S0(true);

            //RandomList
            playerTeeth.add(1);
            playerTeeth.add(2);
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
            playerTeeth.add(8);
            playerTeeth.add(9);
        }else if (GameFlow.instance.playerChoice == 10) {
            //Available
            teeth[0].S0(true);
            teeth[1].S0(true);
            teeth[2].S0(true);
            teeth[3].S0(true);
            teeth[4].S0(true);
            teeth[5].S0(true);
            teeth[6].S0(true);
            teeth[7].S0(true);
            teeth[8].S0(true);
            teeth[9].S0(true);

            //RandomList
            playerTeeth.add(0);
            playerTeeth.add(1);
            playerTeeth.add(2);
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
            playerTeeth.add(8);
            playerTeeth.add(9);
        }
    }

    public void openMouth() {
        faceImage.S0(false);
        mouthUpImage.S0(true);
    }


    /**
     * Shuffles playerTeeth in place and takes its first penaltyNumber entries. For example,
     * [4,5,6] with penalty 1 bites on one of the three. penaltyNumber must not exceed
     * playerTeeth.size(), or get throws IndexOutOfBoundsException. A penalty of 0 gives an empty
     * list, so no tooth bites.
     */
    public void chooseBiteTeeth(){
        //Teeth to be bite
        biteList = new ArrayList<Integer>();

        Collections.shuffle(playerTeeth);

        //Get the teeth to bite
        for(int i=0; i<CrocGameScreen.instance.penaltyNumber; i++){
            int id = playerTeeth.get(i);
            biteList.add(id);
        }

        Debug.log("==>PLAYER: " + GameFlow.instance.playerChoice);
        Debug.log("==>PENALTY: " + CrocGameScreen.instance.penaltyNumber);
        Debug.log("PLAYER LIST: " + playerTeeth);
        Debug.log("RANDOM LIST: " + biteList);
    }

    /**
     * Same steps as chooseBiteTeeth. Each call makes a new biteList and reshuffles, so the bite
     * teeth change every time.
     */
    public void chooseBiteTeethAlt(){
        //Teeth to be bite
        biteList = new ArrayList<Integer>();

        Collections.shuffle(playerTeeth);

        //Get the teeth to bite
        for(int i=0; i<CrocGameScreen.instance.penaltyNumber; i++){
            int id = playerTeeth.get(i);
            biteList.add(id);
        }

        Debug.log("==>PLAYER: " + GameFlow.instance.playerChoice);
        Debug.log("==>PENALTY: " + CrocGameScreen.instance.penaltyNumber);
        Debug.log("PLAYER LIST: " + playerTeeth);
        Debug.log("RANDOM LIST: " + biteList);
    }

    public void resetTeeth() {
        comboCount = 0;
        for (int i = 0; i < teeth.length; i++) {
            m toothonRegion = CrocGameScreen.gameplayAtlas.g("toothon");
            teeth[i].Y0(new f.b.a.v.a.l.l(toothonRegion));
            teeth[i].P0(toothonRegion.c(), toothonRegion.b());
            teeth[i].R0(i_2.enabled);
        }
    }

    /**
     * The penalty label shows the stored LAST_PENALTYNUMBER, not the live
     * CrocGameScreen.instance.penaltyNumber.
     */
    public void updateLabels(){
        playerLabel.f1(GameFlow.instance.playerChoice + "");
        penaltyLabel.f1(GameData.getInt("LAST_PENALTYNUMBER", GameFlow.instance.defaultPenalties) + "");
    }
}
