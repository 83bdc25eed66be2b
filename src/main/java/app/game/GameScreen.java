/*
 * Builds the play scene: a themed animal made of background, face, leg and two mouth halves, an
 * info panel with player and penalty counts, and ten tappable teeth placed around the lower jaw.
 * fillPlayerTeeth shows a run of teeth sized by GameFlow.playerChoice and records their indices in
 * playerTeeth. The chooser methods shuffle that list and copy the first penaltyNumber indices into
 * biteList. Each tap reaches onToothPressed, which either bites or wobbles the head and plays a
 * combo sound. GameFlow drives reopening and resetting through the static instance.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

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

public class GameScreen extends ScreenGroup {

    /**
     * Set in the constructor, so the most recently built screen is the one GameFlow and the tooth
     * listeners act on.
     */
    public static GameScreen instance;
    /**
     * Every image starts with a crocodile region; applyTheme, called from the constructor,
     * replaces the drawables for themes 2 and 3.
     */
    public TextureRegion bgSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_bg");
    public GameImage bgImage = new GameImage((TextureAtlas.AtlasRegion) bgSprite);
    public TextureRegion faceSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_face");
    public GameImage faceImage = new GameImage((TextureAtlas.AtlasRegion) faceSprite);
    public TextureRegion legSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_leg");
    public GameImage legImage = new GameImage((TextureAtlas.AtlasRegion) legSprite);
    public TextureRegion mouthLowSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_mouth_low");
    public GameImage mouthLowImage = new GameImage((TextureAtlas.AtlasRegion) mouthLowSprite);
    public TextureRegion mouthUpSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_mouth_up");
    public GameImage mouthUpImage = new GameImage((TextureAtlas.AtlasRegion) mouthUpSprite);

    /**
     * Indices run in an arc around the lower jaw: 0 at upper left, down to 4 and 5 at bottom
     * centre, and up to 9 at upper right. Growing index runs in fillPlayerTeeth therefore spread
     * outward from the middle.
     */
    public Image[] teeth = new Image[10];
    public Group animalGroup;
    public Group infoPanel;
    public Label playerLabel;
    public Label penaltyLabel;

    /**
     * Read once at construction; applyTheme knows 1 (croc), 2 (dog) and 3 (shark), and any other
     * value keeps the crocodile regions.
     */
    public int theme = GameData.getInt("THEMECHANGE", 1);
    /**
     * Safe taps since the last resetTeeth; playComboSound picks its sound from this count.
     */
    public int comboCount = 0;
    /**
     * fillPlayerTeeth only appends to this list, so it must be empty beforehand or indices repeat
     * and a tooth could be chosen twice.
     */
    public ArrayList<Integer> playerTeeth = new ArrayList<>();
    /**
     * Stays null until a chooser method runs; onToothPressed calls contains on it without a check,
     * so bite teeth must be chosen before the first tap.
     */
    public ArrayList<Integer> biteList;

    public GameScreen(Group parent) {
        instance = this;
        // Added to the parent before any children, so the children built below are drawn as part
        // of this group.
        parent.addActor(this);
        Debug.log("CURRENT THEM: " + theme);
        // Runs before the images are added and measured, so the theme's drawables are in place
        // when layout begins.
        applyTheme();

        addActor(bgImage);
        bgImage.setSize(GameEngine.getScreenWidth(), GameEngine.getScreenHeight());
        // Align.center puts the actor's centre on this group's (0,0); later offsets are measured
        // from that centre.
        bgImage.setPosition(0, 0, Align.center);
        bgImage.setOrigin(Align.center);

        // Children are added leg, upper mouth, lower mouth, face. The z-index calls below then
        // give the order leg, lower mouth, teeth, upper mouth, face.
        addActor(animalGroup = new Group());
        animalGroup.setSize(faceImage.getWidth(), faceImage.getHeight());
        animalGroup.addActor(legImage);
        animalGroup.addActor(mouthUpImage);
        animalGroup.addActor(mouthLowImage);
        animalGroup.addActor(faceImage);
        animalGroup.setOrigin(Align.center);
        animalGroup.setPosition(0, 0, Align.center);


        legImage.setZIndex(0);
        legImage.setOrigin(Align.center);
        legImage.setPosition(faceImage.getX(Align.center), faceImage.getY(Align.center), Align.center);

        mouthLowImage.setZIndex(1);
        mouthLowImage.setOrigin(Align.center);
        // Both mouth halves are offset from the face centre: the lower jaw 90 below it and the
        // upper jaw 265 above it.
        mouthLowImage.setPosition(faceImage.getX(Align.center), faceImage.getY(Align.center) - 90, Align.center);

        mouthUpImage.setOrigin(Align.center);
        mouthUpImage.setPosition(faceImage.getX(Align.center), faceImage.getY(Align.center) + 265, Align.center);
        // The round starts with the mouth closed; openMouth reveals the upper jaw and hides the
        // face.
        mouthUpImage.setVisible(false);


        //~~~~~~~~~~~~~~~~~~~~~~~~~~ INFO PANEL ~~~~~~~~~~~~~~~~~~~~~~~~~~~

        addActor(infoPanel = new Group());

        Actor infoBg = new Image(CrocGameScreen.gameplayAtlas.findRegion("info_bg"));
        infoPanel.addActor(infoBg);
        infoPanel.setSize(infoBg.getWidth(), infoBg.getHeight());
        infoPanel.setOrigin(Align.center);
        // The panel sits 600 below the lower jaw centre. Disabled touch keeps its children from
        // catching taps.
        infoPanel.setPosition(0, mouthLowImage.getY(Align.center)-600, Align.center);
        infoPanel.setTouchable(Touchable.disabled);

        Actor playerPanel = new Image(CrocGameScreen.gameplayAtlas.findRegion("panel_info"));
        infoPanel.addActor(playerPanel);
        playerPanel.setOrigin(Align.center);
        // The two panels sit 100 either side of the background centre, raised by 7.
        playerPanel.setPosition(infoBg.getX(Align.center) - 100, infoBg.getY(Align.center) + 7, Align.center);

        Actor playerIcon = new Image(CrocGameScreen.gameplayAtlas.findRegion("player"));
        infoPanel.addActor(playerIcon);
        playerIcon.setOrigin(Align.center);
        playerIcon.setScale(0.98f);
        // Icons sit about 33 left of their panel's centre and labels 58 right of it, so icon and
        // number share one panel.
        playerIcon.setPosition(playerPanel.getX(Align.center) - 33, playerPanel.getY(Align.center), Align.center);

        Actor penaltyPanel = new Image(CrocGameScreen.gameplayAtlas.findRegion("panel_info"));
        infoPanel.addActor(penaltyPanel);
        penaltyPanel.setOrigin(Align.center);
        penaltyPanel.setPosition(infoBg.getX(Align.center) + 100, infoBg.getY(Align.center) + 7, Align.center);

        Actor penaltyIcon = new Image(CrocGameScreen.gameplayAtlas.findRegion("penalty"));
        infoPanel.addActor(penaltyIcon);
        penaltyIcon.setOrigin(Align.center);
        penaltyIcon.setScale(0.75f);
        penaltyIcon.setPosition(penaltyPanel.getX(Align.center) - 32, penaltyPanel.getY(Align.center), Align.center);

        // Both labels show "0" until updateLabels or restartGame writes real values.
        infoPanel.addActor(playerLabel = UiFactory.createLabel("0", GameAssets.font));
        playerLabel.setOrigin(Align.center);
        playerLabel.setPosition(playerPanel.getX(Align.center) + 58, playerPanel.getY(Align.center), Align.center);
        playerLabel.setColor(Color.BLACK);

        infoPanel.addActor(penaltyLabel = UiFactory.createLabel("0", GameAssets.font));
        penaltyLabel.setOrigin(Align.center);
        penaltyLabel.setPosition(penaltyPanel.getX(Align.center) + 58, penaltyPanel.getY(Align.center), Align.center);
        penaltyLabel.setColor(Color.BLACK);



        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~ TEETH ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        teeth[6] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        // Every tooth follows one pattern: it is added to animalGroup, moved to z-index 2, placed
        // at a fixed offset from the lower jaw centre and given a listener with its own constant
        // index. The hit tooth is identified by that index, not by the touch position.
        animalGroup.addActor(teeth[6]);
        teeth[6].setZIndex(2);
        teeth[6].setOrigin(Align.center);
        teeth[6].setPosition(mouthLowImage.getX(Align.center) + 111, mouthLowImage.getY(Align.center) - 103, Align.center);
        // The tap is handled on release, before the base listener runs.
        teeth[6].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(6);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[7] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[7]);
        teeth[7].setZIndex(2);
        teeth[7].setOrigin(Align.center);
        teeth[7].setPosition(mouthLowImage.getX(Align.center) + 155, mouthLowImage.getY(Align.center) - 62, Align.center);
        teeth[7].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(7);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[8] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[8]);
        teeth[8].setZIndex(2);
        teeth[8].setOrigin(Align.center);
        teeth[8].setPosition(mouthLowImage.getX(Align.center) + 157, mouthLowImage.getY(Align.center) + 11, Align.center);
        teeth[8].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(8);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[9] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[9]);
        teeth[9].setZIndex(2);
        teeth[9].setOrigin(Align.center);
        teeth[9].setPosition(mouthLowImage.getX(Align.center) + 154, mouthLowImage.getY(Align.center) + 82, Align.center);
        teeth[9].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(9);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[5] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[5]);
        teeth[5].setZIndex(2);
        teeth[5].setOrigin(Align.center);
        teeth[5].setPosition(mouthLowImage.getX(Align.center) + 38, mouthLowImage.getY(Align.center) - 117, Align.center);
        teeth[5].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(5);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[4] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[4]);
        teeth[4].setZIndex(2);
        teeth[4].setOrigin(Align.center);
        teeth[4].setPosition(mouthLowImage.getX(Align.center) - 35, mouthLowImage.getY(Align.center) - 117, Align.center);
        teeth[4].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(4);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[3] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[3]);
        teeth[3].setZIndex(2);
        teeth[3].setOrigin(Align.center);
        teeth[3].setPosition(mouthLowImage.getX(Align.center) - 110, mouthLowImage.getY(Align.center) - 103, Align.center);
        teeth[3].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(3);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[2] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[2]);
        teeth[2].setZIndex(2);
        teeth[2].setOrigin(Align.center);
        teeth[2].setPosition(mouthLowImage.getX(Align.center) - 153, mouthLowImage.getY(Align.center) - 62, Align.center);
        teeth[2].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(2);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[1] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[1]);
        teeth[1].setZIndex(2);
        teeth[1].setOrigin(Align.center);
        teeth[1].setPosition(mouthLowImage.getX(Align.center) - 155, mouthLowImage.getY(Align.center) + 11, Align.center);
        teeth[1].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(1);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        teeth[0] = new Image(CrocGameScreen.gameplayAtlas.findRegion("toothon"));
        animalGroup.addActor(teeth[0]);
        teeth[0].setZIndex(2);
        teeth[0].setOrigin(Align.center);
        teeth[0].setPosition(mouthLowImage.getX(Align.center) - 150, mouthLowImage.getY(Align.center) + 81, Align.center);
        teeth[0].addListener(new LeftClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                onToothPressed(0);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // All ten teeth start hidden; fillPlayerTeeth shows only the ones the chosen player count
        // uses.
        for (int i = 0; i < teeth.length; i++) {
            teeth[i].setVisible(false);
        }
    }

    /**
     * Runs two action sequences on this whole group at once. The sideways jolts shrink from 10 to
     * 7, 5 and 3 pixels.
     */
    public void shakeScreen() {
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
        // These moves have no duration, so each finishes at once and the sequence moves on by one
        // step per frame. The last step puts the group's centre back on (0,0).
        addAction(Actions.sequence(
                Actions.moveToAligned(-screenDamage, 0.0f, Align.center),
                Actions.moveToAligned(screenDamage, 0.0f, Align.center),
                Actions.moveToAligned(-screenDamage1, 0.0f, Align.center),
                Actions.moveToAligned(screenDamage1, 0.0f, Align.center),
                Actions.moveToAligned(-screenDamage2, 0.0f, Align.center),
                Actions.moveToAligned(screenDamage2, 0.0f, Align.center),
                Actions.moveToAligned(-screenDamage3, 0.0f, Align.center),
                Actions.moveToAligned(screenDamage3, 0.0f, Align.center),
                Actions.moveToAligned(0.0f, 0.0f, Align.center)
        ));


        // The timed rotations swing ±5, ±3 and ±1 degrees and settle at 0 over about 0.142 seconds
        // (0.04 + 0.035 + 0.03 + 0.02 + 0.01 + 0.005 + 0.002).
        addAction(Actions.sequence(
                Actions.rotateTo(5f, length),
                Actions.rotateTo(-5f, length1),
                Actions.rotateTo(3f, length2),
                Actions.rotateTo(-3f, length3),
                Actions.rotateTo(1f, length4),
                Actions.rotateTo(-1f, length5),
                Actions.rotateTo(0f, 0.002f)

        ));
    }

    /**
     * Each branch wraps the themed regions in a new Sprite and SpriteDrawable and sets them on the
     * existing images. Only theme 1 also reassigns the region fields, so under themes 2 and 3
     * those fields still hold crocodile regions.
     */
    public void applyTheme() {
        if(theme == 1) {
            bgSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_bg");
            bgImage.setDrawable(new SpriteDrawable(new Sprite(bgSprite)));
            faceSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_face");
            faceImage.setDrawable(new SpriteDrawable(new Sprite(faceSprite)));
            legSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_leg");
            legImage.setDrawable(new SpriteDrawable(new Sprite(legSprite)));
            mouthLowSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_mouth_low");
            mouthLowImage.setDrawable(new SpriteDrawable(new Sprite(mouthLowSprite)));
            mouthUpSprite = CrocGameScreen.gameplayAtlas.findRegion("croc_mouth_up");
            mouthUpImage.setDrawable(new SpriteDrawable(new Sprite(mouthUpSprite)));
        } else if(theme == 2){
            TextureAtlas.AtlasRegion bgRegion = CrocGameScreen.gameplayAtlas.findRegion("dog_bg");
            bgImage.setDrawable(new SpriteDrawable(new Sprite(bgRegion)));
            TextureAtlas.AtlasRegion faceRegion = CrocGameScreen.gameplayAtlas.findRegion("dog_face");
            faceImage.setDrawable(new SpriteDrawable(new Sprite(faceRegion)));
            TextureAtlas.AtlasRegion legRegion = CrocGameScreen.gameplayAtlas.findRegion("dog_leg");
            legImage.setDrawable(new SpriteDrawable(new Sprite(legRegion)));
            TextureAtlas.AtlasRegion mouthLowRegion = CrocGameScreen.gameplayAtlas.findRegion("dog_mouth_low");
            mouthLowImage.setDrawable(new SpriteDrawable(new Sprite(mouthLowRegion)));
            TextureAtlas.AtlasRegion mouthUpRegion = CrocGameScreen.gameplayAtlas.findRegion("dog_mouth_up");
            mouthUpImage.setDrawable(new SpriteDrawable(new Sprite(mouthUpRegion)));
        } else if(theme == 3){
            TextureAtlas.AtlasRegion bgRegion = CrocGameScreen.gameplayAtlas.findRegion("shark_bg");
            bgImage.setDrawable(new SpriteDrawable(new Sprite(bgRegion)));
            TextureAtlas.AtlasRegion faceRegion = CrocGameScreen.gameplayAtlas.findRegion("shark_face");
            faceImage.setDrawable(new SpriteDrawable(new Sprite(faceRegion)));
            TextureAtlas.AtlasRegion legRegion = CrocGameScreen.gameplayAtlas.findRegion("shark_leg");
            legImage.setDrawable(new SpriteDrawable(new Sprite(legRegion)));
            TextureAtlas.AtlasRegion mouthLowRegion = CrocGameScreen.gameplayAtlas.findRegion("shark_mouth_low");
            mouthLowImage.setDrawable(new SpriteDrawable(new Sprite(mouthLowRegion)));
            TextureAtlas.AtlasRegion mouthUpRegion = CrocGameScreen.gameplayAtlas.findRegion("shark_mouth_up");
            mouthUpImage.setDrawable(new SpriteDrawable(new Sprite(mouthUpRegion)));
        }
    }

    /**
     * A bite happens when the tapped index is in biteList. On a bite the penalty count drops, and
     * the mouth reopens after 1 second while at least one penalty remains; otherwise GameFlow
     * starts the game-over sequence. Example: with penaltyNumber 2, the first bite leaves 1 and
     * reopens the mouth, and a second bite leaves 0 and ends the game.
     */
    public void onToothPressed(final int idTooth){
        // idTooth is boxed to Integer, so this is a value lookup in the list, not an index lookup.
        if(biteList.contains(idTooth)){
            //Bite
            AudioManager.playSound("bite.mp3");
            shakeScreen();
            // The effect is spawned 400 below the lower jaw centre and added to this group.
            ParticleEffects.createEffect(0, new Vector2(0,mouthLowImage.getY(Align.center) - 400), 1.2f, this );
            // Showing the face again draws it over the teeth, which sit below it in z-order.
            closeMouth();
            CrocGameScreen.instance.penaltyNumber--;
            penaltyLabel.setText(CrocGameScreen.instance.penaltyNumber + "");

            if(CrocGameScreen.instance.penaltyNumber >= 1) {
                Timer.schedule(new Timer.Task() {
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
            animalGroup.addAction(Actions.sequence(Actions.rotateTo(2, 0.04f), Actions.rotateTo(-2, 0.035f), Actions.rotateTo(1, 0.03f),
                    Actions.rotateTo(-1, 0.02f), Actions.rotateTo(0, 0.01f)));

            // Only the safe branch disables touch on the tooth, so a safe tooth counts once per
            // round.
            teeth[idTooth].setTouchable(Touchable.disabled);
            AudioManager.playSound("tik.mp3");
            Gdx.input.vibrate(5);
            comboCount++;
            // The count goes up first, so the first safe tap plays combo_2 and the second plays
            // combo_3.
            playComboSound();
        }
        Debug.log("id: " + idTooth);
        // Both branches end by swapping the tooth to the toothoff image and resizing it to that
        // region's pixel size.
        TextureRegion toothoffRegion = CrocGameScreen.gameplayAtlas.findRegion("toothoff");
        teeth[idTooth].setDrawable(new TextureRegionDrawable(toothoffRegion));
        teeth[idTooth].setSize(toothoffRegion.getRegionWidth(), toothoffRegion.getRegionHeight());
    }

    public void closeMouth() {
        faceImage.setVisible(true);
        mouthUpImage.setVisible(false);
    }

    /**
     * A count n from 1 to 5 plays combo_(n+1), and any count of 6 or more plays combo_7. A count
     * of 0 or below plays nothing.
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
     * This and refreshBiteTeeth call chooser methods with the same body, so both give the same
     * kind of result.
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
     * A choice n from 2 to 10 shows n teeth as one run of indices that grows outward: 2 gives 4–5,
     * 3 gives 4–6, 4 gives 3–6, 5 gives 3–7, and 10 gives 0–9. Any other value shows nothing and
     * leaves playerTeeth unchanged.
     */
    public void fillPlayerTeeth(){
        if(GameFlow.instance.playerChoice == 2 ){
            //Available
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);

            //RandomList
            playerTeeth.add(4);
            playerTeeth.add(5);
        } else if(GameFlow.instance.playerChoice == 3){
            //Available
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);

            //RandomList
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
        }else if(GameFlow.instance.playerChoice == 4){
            //Available
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);

            //RandomList
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
        }else if(GameFlow.instance.playerChoice == 5){
            //Available
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);
            teeth[7].setVisible(true);

            //RandomList
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
        }else if (GameFlow.instance.playerChoice == 6) {
            //Available
            teeth[2].setVisible(true);
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);
            teeth[7].setVisible(true);


            //RandomList
            playerTeeth.add(2);
            playerTeeth.add(3);
            playerTeeth.add(4);
            playerTeeth.add(5);
            playerTeeth.add(6);
            playerTeeth.add(7);
        }else if (GameFlow.instance.playerChoice == 7) {
            //Available
            teeth[2].setVisible(true);
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);
            teeth[7].setVisible(true);
            teeth[8].setVisible(true);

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
            teeth[1].setVisible(true);
            teeth[2].setVisible(true);
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);
            teeth[7].setVisible(true);
            teeth[8].setVisible(true);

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
            teeth[1].setVisible(true);
            teeth[2].setVisible(true);
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);
            teeth[7].setVisible(true);
            teeth[8].setVisible(true);
            teeth[9].setVisible(true);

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
            teeth[0].setVisible(true);
            teeth[1].setVisible(true);
            teeth[2].setVisible(true);
            teeth[3].setVisible(true);
            teeth[4].setVisible(true);
            teeth[5].setVisible(true);
            teeth[6].setVisible(true);
            teeth[7].setVisible(true);
            teeth[8].setVisible(true);
            teeth[9].setVisible(true);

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

    /**
     * Hiding the face uncovers the teeth, which sit below it in z-order, and shows the upper jaw.
     */
    public void openMouth() {
        faceImage.setVisible(false);
        mouthUpImage.setVisible(true);
    }


    /**
     * Shuffles playerTeeth in place and takes its first penaltyNumber entries as the bite teeth.
     * Example: with playerTeeth [4, 5, 6] shuffled to [6, 4, 5] and a penalty count of 1, biteList
     * is [6]. The penalty count must not exceed playerTeeth.size() or get throws; a count of 0
     * gives an empty list, so no tooth bites.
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

    /**
     * Restores all ten teeth to the toothon image, its size and touchable state, and zeroes the
     * combo count. Visibility is left alone, so teeth that fillPlayerTeeth did not show stay
     * hidden.
     */
    public void resetTeeth() {
        comboCount = 0;
        for (int i = 0; i < teeth.length; i++) {
            TextureRegion toothonRegion = CrocGameScreen.gameplayAtlas.findRegion("toothon");
            teeth[i].setDrawable(new TextureRegionDrawable(toothonRegion));
            teeth[i].setSize(toothonRegion.getRegionWidth(), toothonRegion.getRegionHeight());
            teeth[i].setTouchable(Touchable.enabled);
        }
    }

    /**
     * The penalty label shows the saved setting from GameData, falling back to GameFlow's default,
     * not the live CrocGameScreen count that bites decrement.
     */
    public void updateLabels(){
        playerLabel.setText(GameFlow.instance.playerChoice + "");
        penaltyLabel.setText(GameData.getInt("LAST_PENALTYNUMBER", GameFlow.instance.defaultPenalties) + "");
    }
}
