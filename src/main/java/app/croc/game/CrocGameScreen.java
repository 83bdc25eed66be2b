/*
 * Builds the title menu that sits over the gameplay: a themed creature intro that grows in, bites,
 * shakes the screen and fades away, then a pulsing logo, theme arrows, a penalty box, a play
 * button and a sound toggle. The constructor reads the current theme and the face position from
 * GameScreen.instance, so that screen must exist first. It also creates a LevelSelectScreen, which
 * startRound later drives through LevelSelectScreen.instance. The intro runs on three Timer tasks
 * at 1.35 s, 2 s and 2.41 s. Pressing play stores the penalty count and prepares GameScreen's
 * teeth and labels, and startRound slides the menu away before GameScreen opens its mouth.
 */
package app.croc.game;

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
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

import app.game.widget.GameImage;
import game.engine.AudioManager;
import game.engine.Fonts;
import game.engine.GameEngine;
import game.core.GameData;
import game.core.LeftClickListener;
import game.ui.TransitionScreen;
import game.ui.UiFactory;
import common.ParticleEffects;
import common.SoundSettings;
import app.flow.GameFlow;
import app.game.GameScreen;
import app.game.LevelSelectScreen;

import ze.gamegdx.Debug;

/**
 * A Group-based screen whose static instance lets other code reach the most recently built menu.
 */
public class CrocGameScreen extends TransitionScreen {

	/**
	 * Set by the constructor, so it refers to the latest CrocGameScreen built.
	 */
	public static CrocGameScreen instance;

	/**
	 * Loaded once when the class is initialised; every region on this screen comes from this
	 * atlas.
	 */
	public static TextureAtlas gameplayAtlas = Fonts.getAtlas("Gameplay");
	/**
	 * Filled only by the play button, from the value it saves under LAST_PENALTYNUMBER.
	 */
	public int penaltyNumber;

	/**
	 * Each region/image pair starts on the crocodile art; loadThemeSprites swaps the image
	 * drawables for the current theme.
	 */
	public TextureRegion crocBg = gameplayAtlas.findRegion("croc_bg");
	public GameImage crocBgImage = new GameImage((TextureAtlas.AtlasRegion) crocBg);

	public TextureRegion crocFace = gameplayAtlas.findRegion("croc_face");
	public GameImage crocFaceImage = new GameImage((TextureAtlas.AtlasRegion) crocFace);

	public TextureRegion crocLeg = gameplayAtlas.findRegion("croc_leg");
	public GameImage crocLegImage = new GameImage((TextureAtlas.AtlasRegion) crocLeg);

	public TextureRegion crocMouthLow = gameplayAtlas.findRegion("croc_mouth_low");
	public GameImage crocMouthLowImage = new GameImage((TextureAtlas.AtlasRegion) crocMouthLow);

	public TextureRegion crocMouthUp = gameplayAtlas.findRegion("croc_mouth_up");
	public GameImage crocMouthUpImage = new GameImage((TextureAtlas.AtlasRegion) crocMouthUp);

	/**
	 * Ten lower-jaw teeth, all filled in the constructor; index order runs from the upper left of
	 * the jaw, down round the bottom and up the right side.
	 */
	public Image[] teeth = new Image[10];
	public Group crocGroup;
	public Image choosingImage;
	public Button leftButton, rightButton;

	public Button playButton, soundOnButton, soundOffButton;
	public Group penaltyBoxGroup;
	public Group logoGroup;
	public Group logoEffect;

	public CrocGameScreen(final Group parent) {
		super(parent);
		instance = this;

		loadThemeSprites();

		final Image bg = crocBgImage;
		// Fifty extra pixels on each side keep the edges covered while shakeCroc shifts the whole
		// screen by up to 10 px.
		bg.setSize(GameEngine.getScreenWidth() + 100, GameEngine.getScreenHeight() + 100);
		// A black tint multiplies every colour channel to zero, so the texture draws as a black
		// shape that keeps only its alpha.
		bg.setColor(Color.BLACK);
		bg.setPosition(0, 0, Align.center);
		bg.setOrigin(Align.center);

		crocGroup = new Group();
		{
			crocFaceImage.setVisible(false);
			// The group takes the face's size, so centring the group, its origin and all child
			// offsets are measured from the face's bounds.
			crocGroup.setSize(crocFaceImage.getWidth(), crocFaceImage.getHeight());
			crocGroup.addActor(crocLegImage);
			crocGroup.addActor(crocMouthUpImage);
			crocGroup.addActor(crocMouthLowImage);
			crocGroup.addActor(crocFaceImage);
			crocGroup.setOrigin(Align.center);
			crocGroup.setPosition(0, -50, Align.center);

			// Leg at index 0 and lower jaw at 1 puts them beneath the upper jaw and face, which
			// end up at the higher indices.
			crocLegImage.setZIndex(0);
			crocLegImage.setOrigin(Align.center);
			crocLegImage.setPosition(crocFaceImage.getX(Align.center), crocFaceImage.getY(Align.center), Align.center);

			crocMouthLowImage.setZIndex(1);
			crocMouthLowImage.setOrigin(Align.center);
			crocMouthLowImage.setPosition(crocFaceImage.getX(Align.center), crocFaceImage.getY(Align.center)-90, Align.center);

			crocMouthUpImage.setOrigin(Align.center);
			crocMouthUpImage.setPosition(crocFaceImage.getX(Align.center), crocFaceImage.getY(Align.center)+265, Align.center);
			// The open upper jaw shows first; the bite timer hides it and reveals the closed face.
			crocMouthUpImage.setVisible(true);

			// Starting transparent at zero scale, the group grows to 1.2 while fading in over 0.85
			// s (the longer of the two parallel parts), then wobbles through five rotations
			// lasting 0.135 s, so the entrance ends near 0.985 s.
			crocGroup.setColor(new Color(1, 1, 1, 0));
			crocGroup.setScale(0, 0);
			crocGroup.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.2f, 1.2f, 0.6f), Actions.fadeIn(0.85f)), 
				Actions.rotateTo(10, 0.04f), Actions.rotateTo(-10, 0.035f), Actions.rotateTo(5, 0.03f), Actions.rotateTo(-5, 0.02f),
				Actions.rotateTo(0, 0.01f)));
		}

		// Fires 1.35 s after construction, once the entrance has finished.
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {

				AudioManager.playSound("bite.mp3");

				crocFaceImage.setVisible(true);
				crocMouthUpImage.setVisible(false);
				shakeCroc();

				// The effect is placed from the lower jaw's centre y inside crocGroup, 400 px
				// further down, and is passed this screen.
				ParticleEffects.createEffect(0, new Vector2(0, crocMouthLowImage.getY(Align.center)-400), 1.2f, CrocGameScreen.this);
			}
		}, 1.35f);

		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				// Actions.after waits for actions already on the actor to finish before the 0.4 s
				// fade, so both fades end near 2.4 s.
				crocGroup.addAction(Actions.after(Actions.fadeOut(0.4f)));
				bg.addAction(Actions.after(Actions.fadeOut(0.4f)));

				playGameMusic();
			}
		}, 2f);

		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				// At 2.41 s, just after the fades end, both actors leave the stage, and the teeth
				// go with crocGroup.
				crocGroup.remove();
				bg.remove();
			}
		}, 2.41f);

		// Teeth placed around the lower jaw
		teeth[6] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			// Each tooth is pushed to index 2, after the leg and lower jaw, which moves earlier
			// teeth up a slot; all teeth therefore draw over the lower jaw and under the upper jaw
			// and face.
			crocGroup.addActor(teeth[6]);
			teeth[6].setZIndex(2);
			teeth[6].setOrigin(Align.center);
			// Offsets are from the lower jaw's centre: the ring runs from (-150, +81) on the left,
			// down to 117 px below centre, and back up to (+154, +82) on the right.
			teeth[6].setPosition(crocMouthLowImage.getX(Align.center)+111, crocMouthLowImage.getY(Align.center)-103, Align.center);
		}
		teeth[7] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[7]);
			teeth[7].setZIndex(2);
			teeth[7].setOrigin(Align.center);
			teeth[7].setPosition(crocMouthLowImage.getX(Align.center)+155, crocMouthLowImage.getY(Align.center)-62, Align.center);
		}
		teeth[8] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[8]);
			teeth[8].setZIndex(2);
			teeth[8].setOrigin(Align.center);
			teeth[8].setPosition(crocMouthLowImage.getX(Align.center)+157, crocMouthLowImage.getY(Align.center)+11, Align.center);
		}
		teeth[9] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[9]);
			teeth[9].setZIndex(2);
			teeth[9].setOrigin(Align.center);
			teeth[9].setPosition(crocMouthLowImage.getX(Align.center)+154, crocMouthLowImage.getY(Align.center)+82, Align.center);
		}
		teeth[5] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[5]);
			teeth[5].setZIndex(2);
			teeth[5].setOrigin(Align.center);
			teeth[5].setPosition(crocMouthLowImage.getX(Align.center)+38, crocMouthLowImage.getY(Align.center)-117, Align.center);
		}
		teeth[4] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[4]);
			teeth[4].setZIndex(2);
			teeth[4].setOrigin(Align.center);
			teeth[4].setPosition(crocMouthLowImage.getX(Align.center)-35, crocMouthLowImage.getY(Align.center)-117, Align.center);
		}
		teeth[3] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[3]);
			teeth[3].setZIndex(2);
			teeth[3].setOrigin(Align.center);
			teeth[3].setPosition(crocMouthLowImage.getX(Align.center)-110, crocMouthLowImage.getY(Align.center)-103, Align.center);
		}
		teeth[2] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[2]);
			teeth[2].setZIndex(2);
			teeth[2].setOrigin(Align.center);
			teeth[2].setPosition(crocMouthLowImage.getX(Align.center)-153, crocMouthLowImage.getY(Align.center)-62, Align.center);
		}
		teeth[1] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[1]);
			teeth[1].setZIndex(2);
			teeth[1].setOrigin(Align.center);
			teeth[1].setPosition(crocMouthLowImage.getX(Align.center)-155, crocMouthLowImage.getY(Align.center)+11, Align.center);
		}
		teeth[0] = new Image(gameplayAtlas.findRegion("toothon"));
		{
			crocGroup.addActor(teeth[0]);
			teeth[0].setZIndex(2);
			teeth[0].setOrigin(Align.center);
			teeth[0].setPosition(crocMouthLowImage.getX(Align.center)-150, crocMouthLowImage.getY(Align.center)+81, Align.center);
		}

		// Particle effect 1 sits 50 px above the logo's centre and stays until the play button
		// removes it.
		logoEffect = ParticleEffects.createEffect(1, new Vector2(0, GameEngine.getWorldHeight()/2-230), 6.3f, this);

		logoGroup = new Group();
		{
			addActor(logoGroup);

			Actor logoBorder = new Image(gameplayAtlas.findRegion("logo_border"));
			logoGroup.addActor(logoBorder);
			// Sizing the group to the border lets centre alignment and the pulse's origin use the
			// border's bounds.
			logoGroup.setSize(logoBorder.getWidth(), logoBorder.getHeight());
			logoGroup.setPosition(0, GameEngine.getWorldHeight()/2-280, Align.center);
			logoGroup.setOrigin(Align.center);
			// Pulses to 1.04 and back every 0.4 s until startRound clears it.
			logoGroup.addAction(Actions.sequence(Actions.forever(Actions.sequence(Actions.scaleTo(1.04f, 1.04f, 0.2f), Actions.scaleTo(1, 1, 0.2f)))));

			Actor logoImg = new Image(gameplayAtlas.findRegion("logo_img"));
			logoGroup.addActor(logoImg);
			logoImg.setOrigin(Align.center);
			logoImg.setPosition(logoBorder.getX(Align.center), logoBorder.getY(Align.center)+40, Align.center);

			Actor logoText = new Image(gameplayAtlas.findRegion("logo_text"));
			logoGroup.addActor(logoText);
			logoText.setPosition(logoBorder.getX(Align.center), logoBorder.getY(Align.center)-60, Align.center);
			logoText.setOrigin(Align.center);
			logoText.setScale(1.01f, 1.01f);
		}

		leftButton = UiFactory.createImageButton(gameplayAtlas.findRegion("buttonleft"));
		{
			addActor(leftButton);
			leftButton.setOrigin(Align.center);
			// The left and right arrows sit 300 px on either side of the logo's centre x, at y
			// 140.
			leftButton.setPosition(logoGroup.getX(Align.center)-300, 140, Align.center);
			leftButton.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.05f, 1.05f, 0.15f), Actions.scaleTo(1, 1, 0.15f))));
			leftButton.addListener(new LeftClickListener() { 
                @Override 
                public void clicked(InputEvent event, float x, float y) { 
                	AudioManager.playSound("click.mp3");

                	// The theme lives on GameScreen.instance and stays within 1 to 3; the left
                	// arrow acts only above 1.
                	int theme = GameScreen.instance.theme;
                	if(theme>1) {
	                	// The compound assignment lowers GameScreen's theme and saves the new
	                	// value, which updateThemeButtons then reads; for example, 2 becomes 1 and
	                	// the left arrow hides.
	                	GameData.putInt("THEMECHANGE", GameScreen.instance.theme-=1);

	                	updateThemeButtons();

	                	// GameScreen applies the new theme 0.2 s after the click.
	                	Timer.schedule(new Timer.Task() {
							@Override
							public void run() {
								GameScreen.instance.applyTheme();
							}
						}, 0.2f);
					}

                    super.clicked(event, x, y);
                }
            });
		}
		rightButton = UiFactory.createImageButton(gameplayAtlas.findRegion("buttonright"));
		{
			addActor(rightButton);
			rightButton.setOrigin(Align.center);
			rightButton.setPosition(logoGroup.getX(Align.center)+300, 140, Align.center);
			rightButton.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.05f, 1.05f, 0.15f), Actions.scaleTo(1, 1, 0.15f))));
			rightButton.addListener(new LeftClickListener() { 
                @Override 
                public void clicked(InputEvent event, float x, float y) { 
                	AudioManager.playSound("click.mp3");

                	int theme = GameScreen.instance.theme;
                	// Raises the theme only from 1 or 2, so 3 is the top; a stored theme below 1
                	// makes this arrow do nothing.
                	if(theme>=1&&theme<3) {
	                	GameData.putInt("THEMECHANGE", GameScreen.instance.theme+=1);

	                	updateThemeButtons();

	                	Timer.schedule(new Timer.Task() {
							@Override
							public void run() {
								GameScreen.instance.applyTheme();
							}
						}, 0.2f);
					}

                    super.clicked(event, x, y);
                }
            });
		}
		penaltyBoxGroup = new Group();
		{
			addActor(penaltyBoxGroup);

			Actor boxBg = new Image(gameplayAtlas.findRegion("box_bg"));
			penaltyBoxGroup.addActor(boxBg);
			penaltyBoxGroup.setSize(boxBg.getWidth(), boxBg.getHeight());
			penaltyBoxGroup.setOrigin(Align.center);
			// Placed from GameScreen.instance's faceImage, not from this screen's crocFaceImage.
			penaltyBoxGroup.setPosition(0, GameScreen.instance.faceImage.getY(Align.center)-560, Align.center);

			Actor boxInside = new Image(gameplayAtlas.findRegion("box_inside"));
			penaltyBoxGroup.addActor(boxInside);
			boxInside.setOrigin(Align.center);
			boxInside.setPosition(boxBg.getX(Align.center), boxBg.getY(Align.center)-20, Align.center);

			// Kept in a field; it shares its centre with the box interior and border and is drawn
			// between them.
			choosingImage = new Image(gameplayAtlas.findRegion("choosing"));
			penaltyBoxGroup.addActor(choosingImage);
			choosingImage.setOrigin(Align.center);
			choosingImage.setPosition(boxBg.getX(Align.center), boxBg.getY(Align.center)-20, Align.center);

			Actor boxBorder = new Image(gameplayAtlas.findRegion("box_border"));
			penaltyBoxGroup.addActor(boxBorder);
			boxBorder.setOrigin(Align.center);
			boxBorder.setPosition(boxBg.getX(Align.center), boxBg.getY(Align.center)-20, Align.center);

			// The player and penalty icons sit 135 px left and right of the box centre, 105 px
			// above it.
			Actor player = new Image(gameplayAtlas.findRegion("player"));
			{
				penaltyBoxGroup.addActor(player);
				player.setScale(1.2f);
				player.setOrigin(Align.center);
				player.setPosition(boxBg.getX(Align.center)-135, boxBg.getY(Align.center)+105, Align.center);
			}

			Actor penalty = new Image(gameplayAtlas.findRegion("penalty"));
			{
				penaltyBoxGroup.addActor(penalty);
				penalty.setScale(0.92f);
				penalty.setOrigin(Align.center);
				penalty.setPosition(boxBg.getX(Align.center)+135, boxBg.getY(Align.center)+105, Align.center);
			}
		}

		playButton = UiFactory.createImageButton(gameplayAtlas.findRegion("buttonplay"));
		{
			addActor(playButton);
			playButton.setOrigin(Align.center);
			playButton.setScale(1.15f);
			// Centring at the box top minus half the button's height lines the button's unscaled
			// top edge up with the top of the penalty box.
			playButton.setPosition(0, penaltyBoxGroup.getY(Align.top)-playButton.getHeight()/2, Align.center);
			// Pulses between scales 1.15 and 1.25, taking 0.25 s each way.
			playButton.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.25f), Actions.scaleTo(1.25f, 1.25f, 0.25f))));
			playButton.addListener(new LeftClickListener() { 
                @Override 
                public void clicked(InputEvent event, float x, float y) { 
        			super.clicked(event, x, y);

        			// The logo particle effect ends when play is pressed.
        			logoEffect.remove();

        			// The default count is saved and then read back with the same default, so
        			// penaltyNumber takes the value just stored.
        			GameData.putInt("LAST_PENALTYNUMBER", GameFlow.instance.defaultPenalties);

        			penaltyNumber = GameData.getInt("LAST_PENALTYNUMBER", GameFlow.instance.defaultPenalties);

        			Debug.log("SAVE: "+penaltyNumber);

        			// GameScreen prepares its teeth, picks the biting teeth and refreshes its
        			// labels before the menu starts leaving.
        			GameScreen.instance.fillPlayerTeeth();
        			GameScreen.instance.selectBiteTeeth();
        			GameScreen.instance.updateLabels();

					startRound();
					// Set after startRound returns but before its 1.4 s timer fires, so that
					// timer's playGameMusic takes the resume branch.
					GameFlow.instance.initialRound = 2;
                }
            });
		}

		soundOnButton = UiFactory.createImageButton(gameplayAtlas.findRegion("soundon"));
		{
			addActor(soundOnButton);
			soundOnButton.setOrigin(Align.center);
			soundOnButton.setScale(0.85f);
			// Centring at half the screen size minus half the button size puts the button's
			// unscaled right and top edges half a screen from the origin; the 0.85 scale pulls it
			// slightly inward around its centre.
			soundOnButton.setPosition(GameEngine.getScreenWidth()/2-soundOnButton.getWidth()/2, GameEngine.getScreenHeight()/2-soundOnButton.getHeight()/2, Align.center);
			soundOnButton.addListener(new LeftClickListener() { 
                @Override 
                public void clicked(InputEvent event, float x, float y) { 
        			super.clicked(event, x, y);

        			AudioManager.playSound("click.mp3");

        			// Both sound buttons share one spot; swapping their visibility makes the pair
        			// act as one toggle.
        			soundOnButton.setVisible(false);
        			soundOffButton.setVisible(true);

        			// Muting the player and clearing the saved flags happen together; the off
        			// button reverses both.
        			AudioManager.setMuted(true);
        			disableSound();
                }
            });
		}
		soundOffButton = UiFactory.createImageButton(gameplayAtlas.findRegion("soundoff"));
		{
			addActor(soundOffButton);
			soundOffButton.setOrigin(Align.center);
			soundOffButton.setScale(0.85f);
			// Uses soundOnButton's size, so both buttons are centred on the same point.
			soundOffButton.setPosition(GameEngine.getScreenWidth()/2-soundOnButton.getWidth()/2, GameEngine.getScreenHeight()/2-soundOnButton.getHeight()/2, Align.center);
			soundOffButton.setVisible(true);
			soundOffButton.addListener(new LeftClickListener() { 
                @Override 
                public void clicked(InputEvent event, float x, float y) { 
        			super.clicked(event, x, y);

        			AudioManager.playSound("click.mp3");

        			soundOffButton.setVisible(false);
        			soundOnButton.setVisible(true);

        			AudioManager.setMuted(false);
        			enableSound();
                }
            });
		}

		// Shows the on button only when both music and sound are enabled; if either is off, the
		// off button shows.
		if(SoundSettings.music&&SoundSettings.sound) {
    		soundOnButton.setVisible(true);
    		soundOffButton.setVisible(false);
    	} else {
    		soundOnButton.setVisible(false);
			soundOffButton.setVisible(true);
    	}

		// Arrow visibility comes from the saved THEMECHANGE value, not from GameScreen's field.
		updateThemeButtons();

		openLevelSelect();

		// Added last, so the intro draws over all earlier actors and is hit-tested first until the
		// 2.41 s timer removes it.
		addActor(bg);
		addActor(crocGroup);
	}

	public void shakeCroc() {
		// Moves this whole screen, not just the croc; each move has no duration, so each offset
		// lasts about one frame and the screen ends centred at (0, 0).
		addAction(Actions.sequence(Actions.moveToAligned(-10, 0, Align.center), Actions.moveToAligned(10, 0, Align.center), 
			Actions.moveToAligned(-7, 0, Align.center), 
			Actions.moveToAligned(7, 0, Align.center),
			Actions.moveToAligned(-3, 0, Align.center), Actions.moveToAligned(3, 0, Align.center),
			Actions.moveToAligned(0, 0, Align.center)));
	}

	// Theme 1 = crocodile, 2 = dog, 3 = shark
	public void loadThemeSprites() {
		// Reads GameScreen.instance, which must exist; a theme outside 1 to 3 changes nothing and
		// plays no sound, leaving the crocodile art from the field initialisers.
		int theme = GameScreen.instance.theme;

		if(theme==1) {
			AudioManager.playSound("start.mp3");

			// Only this branch reassigns the region fields; themes 2 and 3 change the images
			// through locals, so the region fields keep the crocodile regions.
			crocBg = gameplayAtlas.findRegion("croc_bg");
			crocBgImage.setDrawable(new SpriteDrawable(new Sprite(crocBg)));
			crocFace = gameplayAtlas.findRegion("croc_face");
			crocFaceImage.setDrawable(new SpriteDrawable(new Sprite(crocFace)));
			crocLeg = gameplayAtlas.findRegion("croc_leg");
			crocLegImage.setDrawable(new SpriteDrawable(new Sprite(crocLeg)));
			crocMouthLow = gameplayAtlas.findRegion("croc_mouth_low");
			crocMouthLowImage.setDrawable(new SpriteDrawable(new Sprite(crocMouthLow)));
			crocMouthUp = gameplayAtlas.findRegion("croc_mouth_up");
			crocMouthUpImage.setDrawable(new SpriteDrawable(new Sprite(crocMouthUp)));	
		} else if(theme==2) {
			// Theme 2 has its own start sound; themes 1 and 3 share start.mp3.
			AudioManager.playSound("start_2.mp3");

			TextureAtlas.AtlasRegion bg = gameplayAtlas.findRegion("dog_bg");
			crocBgImage.setDrawable(new SpriteDrawable(new Sprite(bg)));
			TextureAtlas.AtlasRegion face = gameplayAtlas.findRegion("dog_face");
			crocFaceImage.setDrawable(new SpriteDrawable(new Sprite(face)));
			TextureAtlas.AtlasRegion leg = gameplayAtlas.findRegion("dog_leg");
			crocLegImage.setDrawable(new SpriteDrawable(new Sprite(leg)));
			TextureAtlas.AtlasRegion mouthLow = gameplayAtlas.findRegion("dog_mouth_low");
			crocMouthLowImage.setDrawable(new SpriteDrawable(new Sprite(mouthLow)));
			TextureAtlas.AtlasRegion mouthUp = gameplayAtlas.findRegion("dog_mouth_up");
			crocMouthUpImage.setDrawable(new SpriteDrawable(new Sprite(mouthUp)));
		} else if(theme==3) {
			AudioManager.playSound("start.mp3");

			TextureAtlas.AtlasRegion bg = gameplayAtlas.findRegion("shark_bg");
			crocBgImage.setDrawable(new SpriteDrawable(new Sprite(bg)));
			TextureAtlas.AtlasRegion face = gameplayAtlas.findRegion("shark_face");
			crocFaceImage.setDrawable(new SpriteDrawable(new Sprite(face)));
			TextureAtlas.AtlasRegion leg = gameplayAtlas.findRegion("shark_leg");
			crocLegImage.setDrawable(new SpriteDrawable(new Sprite(leg)));
			TextureAtlas.AtlasRegion mouthLow = gameplayAtlas.findRegion("shark_mouth_low");
			crocMouthLowImage.setDrawable(new SpriteDrawable(new Sprite(mouthLow)));
			TextureAtlas.AtlasRegion mouthUp = gameplayAtlas.findRegion("shark_mouth_up");
			crocMouthUpImage.setDrawable(new SpriteDrawable(new Sprite(mouthUp)));
		}
	}

	public void disableSound() {
        // Each flag is cleared and then passed to its setter; enableSound mirrors this with true.
        SoundSettings.music = false;
        SoundSettings.sound = false;
        SoundSettings.setMusic(SoundSettings.music);
        SoundSettings.setSound(SoundSettings.sound);
    }

    public void disablePlayButton() {
    	// Dims the button to 30% alpha and stops touches; enablePlayButton restores full alpha and
    	// touch.
    	playButton.setColor(new Color(1, 1, 1, 0.3f));
    	playButton.setTouchable(Touchable.disabled);
    }
    public void enablePlayButton() {
    	playButton.setColor(new Color(1, 1, 1, 1));
    	playButton.setTouchable(Touchable.enabled);
    }

    public void playGameMusic() {
    	// When initialRound is 1, the game music restarts from the beginning; any other value
    	// pauses and resumes it. The intro's 2 s timer and startRound's 1.4 s timer both call
    	// this.
    	if(GameFlow.instance.initialRound==1) {
            AudioManager.stopMusic();
            AudioManager.playMusic("ingamemusic.mp3");
        } else {
            AudioManager.pauseMusic();
            AudioManager.resumeMusic("ingamemusic.mp3");
        }
    }

    private void updateThemeButtons() {
		// Reads the saved theme with 0 as the default, so with nothing saved the left arrow hides
		// and the right shows; theme 3 hides only the right arrow, and theme 2 shows both.
		if(GameData.getInt("THEMECHANGE", 0)>1) {
			leftButton.setVisible(true);
		} else {
			leftButton.setVisible(false);
		}
		if(GameData.getInt("THEMECHANGE", 0)<3) {
			rightButton.setVisible(true);
		} else {
			rightButton.setVisible(false);
		}
	}

	public void openLevelSelect() {
	    // The new level select is not kept here; startRound reaches it only through
	    // LevelSelectScreen.instance.
	    new LevelSelectScreen(this);
	}

	/**
	 * Needs LevelSelectScreen.instance, which openLevelSelect creates.
	 */
	public void startRound() {
		AudioManager.playSound("ready.mp3");

		// Level select input stops at once, before its content fades out at 0.6 s.
		LevelSelectScreen.instance.contentGroup.setTouchable(Touchable.disabled);
		// Clearing the endless pulse stops it from competing with the shrink-to-zero and fade.
		logoGroup.clearActions();
		logoGroup.addAction(Actions.parallel(Actions.scaleTo(0, 0, 0.27f), Actions.fadeOut(0.2f)));

		leftButton.clearActions();
		rightButton.clearActions();
		leftButton.setTouchable(Touchable.disabled);
		rightButton.setTouchable(Touchable.disabled);
		// After 0.6 s the arrows slide 200 px further out, to 500 px from the logo's centre, over
		// 0.3 s.
		leftButton.addAction(Actions.delay(0.6f, Actions.moveToAligned(logoGroup.getX(Align.center)-500, 140, Align.center, 0.3f)));
		rightButton.addAction(Actions.delay(0.6f, Actions.moveToAligned(logoGroup.getX(Align.center)+500, 140, Align.center, 0.3f)));

		soundOnButton.clearActions();
		soundOffButton.clearActions();
		// The sound buttons move their centres to x equal to the full screen width, half a screen
		// further right than where they started.
		soundOnButton.addAction(Actions.delay(0.6f, Actions.moveToAligned(GameEngine.getScreenWidth(), GameEngine.getScreenHeight()/2-soundOnButton.getHeight()/2, Align.center, 0.3f)));
		soundOffButton.addAction(Actions.delay(0.6f, Actions.moveToAligned(GameEngine.getScreenWidth(), GameEngine.getScreenHeight()/2-soundOffButton.getHeight()/2, Align.center, 0.3f)));

		// The penalty box drops to 1200 px below GameScreen's face centre, 640 px lower than where
		// it was placed.
		penaltyBoxGroup.addAction(Actions.delay(0.6f, Actions.moveToAligned(0, GameScreen.instance.faceImage.getY(Align.center)-1200, Align.center, 0.25f)));
		LevelSelectScreen.instance.contentGroup.addAction(Actions.delay(0.6f, Actions.fadeOut(0.1f)));
		playButton.clearActions();
		// Play shrinks away in 0.1 s and stops taking touches.
		playButton.addAction(Actions.scaleTo(0, 0, 0.1f));
		playButton.setTouchable(Touchable.disabled);

		// Setting this group untouchable blocks input to every child on the menu.
		setTouchable(Touchable.disabled);

		// By 1.4 s the delayed moves, which end near 0.9 s, are done; the music starts and
		// GameScreen opens its mouth.
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				playGameMusic();
				GameScreen.instance.openMouth();
			}
		}, 1.4f);
		// The level list resets 0.3 s later, after its 0.1 s fade has long finished.
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				LevelSelectScreen.instance.resetStageList();
			}
		}, 1.7f);
	}

	public void enableSound() {
        SoundSettings.music = true;
        SoundSettings.sound = true;
        SoundSettings.setMusic(SoundSettings.music);
        SoundSettings.setSound(SoundSettings.sound);
    }
}
