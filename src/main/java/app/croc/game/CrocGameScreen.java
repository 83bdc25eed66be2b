package app.croc.game;

import f.b.a.r.s.j_2;
import f.b.a.r.s.l;
import f.b.a.r.s.m;
import f.b.a.v.a.f_2;
import f.b.a.v.a.i_2;
import f.b.a.v.a.j.a;
import f.b.a.v.a.k.e_2;
import f.b.a.v.a.l.k;
import f.b.a.w.p0;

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
 * Screen with the themed intro animation, the theme picker and the penalty box. The constructor
 * reads GameScreen.instance, so that screen must exist first.
 */
public class CrocGameScreen extends TransitionScreen {

	/**
	 * Set by the constructor; the newest instance replaces any earlier one.
	 */
	public static CrocGameScreen instance;

	public static l gameplayAtlas = Fonts.getAtlas("Gameplay");
	public int penaltyNumber;

	public m crocBg = gameplayAtlas.g("croc_bg");
	public GameImage crocBgImage = new GameImage((l.b) crocBg);

	public m crocFace = gameplayAtlas.g("croc_face");
	public GameImage crocFaceImage = new GameImage((l.b) crocFace);

	public m crocLeg = gameplayAtlas.g("croc_leg");
	public GameImage crocLegImage = new GameImage((l.b) crocLeg);

	public m crocMouthLow = gameplayAtlas.g("croc_mouth_low");
	public GameImage crocMouthLowImage = new GameImage((l.b) crocMouthLow);

	public m crocMouthUp = gameplayAtlas.g("croc_mouth_up");
	public GameImage crocMouthUpImage = new GameImage((l.b) crocMouthUp);

	public e_2[] teeth = new e_2[10];
	public f.b.a.v.a.e_2 crocGroup;
	public e_2 choosingImage;
	public f.b.a.v.a.k.a leftButton, rightButton;

	public f.b.a.v.a.k.a playButton, soundOnButton, soundOffButton;
	public f.b.a.v.a.e_2 penaltyBoxGroup;
	public f.b.a.v.a.e_2 logoGroup;
	public f.b.a.v.a.e_2 introTimer;

	/**
	 * The delays scheduled here are counted from construction: the bite at 1.35s, music at 2s,
	 * then the 2.41s step for crocGroup and bg.
	 */
	public CrocGameScreen(final f.b.a.v.a.e_2 s) {
		super(s);
		instance = this;

		// Runs before the layout below, which reads values from crocFaceImage, so they come from
		// the current theme's regions.
		loadThemeSprites();

		final e_2 bg = crocBgImage;
		// Width and height each get 100 more than the screen, e.g. a 1080 by 1920 screen gives
		// 1180 by 2020.
		bg.P0(GameEngine.getScreenWidth() + 100, GameEngine.getScreenHeight() + 100);
		bg.q(f.b.a.r.b.i);
		bg.L0(0, 0, 1);
		bg.I0(1);

		crocGroup = new f.b.a.v.a.e_2();
		{
			crocFaceImage.S0(false);
			crocGroup.P0(crocFaceImage.q0(), crocFaceImage.g0());
			crocGroup.X0(crocLegImage);
			crocGroup.X0(crocMouthUpImage);
			crocGroup.X0(crocMouthLowImage);
			crocGroup.X0(crocFaceImage);
			crocGroup.I0(1);
			crocGroup.L0(0, -50, 1);

			crocLegImage.U0(0);
			crocLegImage.I0(1);
			crocLegImage.L0(crocFaceImage.s0(1), crocFaceImage.u0(1), 1);

			crocMouthLowImage.U0(1);
			crocMouthLowImage.I0(1);
			crocMouthLowImage.L0(crocFaceImage.s0(1), crocFaceImage.u0(1)-90, 1);

			crocMouthUpImage.I0(1);
			crocMouthUpImage.L0(crocFaceImage.s0(1), crocFaceImage.u0(1)+265, 1);
			crocMouthUpImage.S0(true);

			crocGroup.q(new f.b.a.r.b(1, 1, 1, 0));
			crocGroup.O0(0, 0);
			crocGroup.T(a.t(a.l(a.o(1.2f, 1.2f, 0.6f), a.f(0.85f)), 
				a.m(10, 0.04f), a.m(-10, 0.035f), a.m(5, 0.03f), a.m(-5, 0.02f),
				a.m(0, 0.01f)));
		}

		// Fires at 1.35s, before the 2s and 2.41s steps touch crocGroup, so the bite plays while
		// the group is still in use.
		p0.c(new p0.a() {
			@Override
			public void run() {

				AudioManager.playSound("bite.mp3");

				crocFaceImage.S0(true);
				crocMouthUpImage.S0(false);
				shakeCroc();

				ParticleEffects.createEffect(0, new f.b.a.t.l(0, crocMouthLowImage.u0(1)-400), 1.2f, CrocGameScreen.this);
			}
		}, 1.35f);

		p0.c(new p0.a() {
			@Override
			public void run() {
				crocGroup.T(f.b.a.v.a.j.a.b(f.b.a.v.a.j.a.g(0.4f)));
				bg.T(f.b.a.v.a.j.a.b(f.b.a.v.a.j.a.g(0.4f)));

				playGameMusic();
			}
		}, 2f);

		p0.c(new p0.a() {
			@Override
			public void run() {
				crocGroup.C0();
				bg.C0();
			}
		}, 2.41f);

		// Teeth placed around the lower jaw
		teeth[6] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[6]);
			teeth[6].U0(2);
			teeth[6].I0(1);
			teeth[6].L0(crocMouthLowImage.s0(1)+111, crocMouthLowImage.u0(1)-103, 1);
		}
		teeth[7] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[7]);
			teeth[7].U0(2);
			teeth[7].I0(1);
			teeth[7].L0(crocMouthLowImage.s0(1)+155, crocMouthLowImage.u0(1)-62, 1);
		}
		teeth[8] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[8]);
			teeth[8].U0(2);
			teeth[8].I0(1);
			teeth[8].L0(crocMouthLowImage.s0(1)+157, crocMouthLowImage.u0(1)+11, 1);
		}
		teeth[9] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[9]);
			teeth[9].U0(2);
			teeth[9].I0(1);
			teeth[9].L0(crocMouthLowImage.s0(1)+154, crocMouthLowImage.u0(1)+82, 1);
		}
		teeth[5] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[5]);
			teeth[5].U0(2);
			teeth[5].I0(1);
			teeth[5].L0(crocMouthLowImage.s0(1)+38, crocMouthLowImage.u0(1)-117, 1);
		}
		teeth[4] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[4]);
			teeth[4].U0(2);
			teeth[4].I0(1);
			teeth[4].L0(crocMouthLowImage.s0(1)-35, crocMouthLowImage.u0(1)-117, 1);
		}
		teeth[3] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[3]);
			teeth[3].U0(2);
			teeth[3].I0(1);
			teeth[3].L0(crocMouthLowImage.s0(1)-110, crocMouthLowImage.u0(1)-103, 1);
		}
		teeth[2] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[2]);
			teeth[2].U0(2);
			teeth[2].I0(1);
			teeth[2].L0(crocMouthLowImage.s0(1)-153, crocMouthLowImage.u0(1)-62, 1);
		}
		teeth[1] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[1]);
			teeth[1].U0(2);
			teeth[1].I0(1);
			teeth[1].L0(crocMouthLowImage.s0(1)-155, crocMouthLowImage.u0(1)+11, 1);
		}
		teeth[0] = new e_2(gameplayAtlas.g("toothon"));
		{
			crocGroup.X0(teeth[0]);
			teeth[0].U0(2);
			teeth[0].I0(1);
			teeth[0].L0(crocMouthLowImage.s0(1)-150, crocMouthLowImage.u0(1)+81, 1);
		}

		// Kept so the play button can act on it when the round starts.
		introTimer = ParticleEffects.createEffect(1, new f.b.a.t.l(0, GameEngine.getWorldHeight()/2-230), 6.3f, this);

		logoGroup = new f.b.a.v.a.e_2();
		{
			X0(logoGroup);

			f.b.a.v.a.b logoBorder = new e_2(gameplayAtlas.g("logo_border"));
			logoGroup.X0(logoBorder);
			logoGroup.P0(logoBorder.q0(), logoBorder.g0());
			logoGroup.L0(0, GameEngine.getWorldHeight()/2-280, 1);
			logoGroup.I0(1);
			logoGroup.T(a.q(a.h(a.r(a.o(1.04f, 1.04f, 0.2f), a.o(1, 1, 0.2f)))));

			f.b.a.v.a.b logoImg = new e_2(gameplayAtlas.g("logo_img"));
			logoGroup.X0(logoImg);
			logoImg.I0(1);
			logoImg.L0(logoBorder.s0(1), logoBorder.u0(1)+40, 1);

			f.b.a.v.a.b logoText = new e_2(gameplayAtlas.g("logo_text"));
			logoGroup.X0(logoText);
			logoText.L0(logoBorder.s0(1), logoBorder.u0(1)-60, 1);
			logoText.I0(1);
			logoText.O0(1.01f, 1.01f);
		}

		leftButton = UiFactory.createImageButton(gameplayAtlas.g("buttonleft"));
		{
			X0(leftButton);
			leftButton.I0(1);
			leftButton.L0(logoGroup.s0(1)-300, 140, 1);
			leftButton.T(a.h(a.r(a.o(1.05f, 1.05f, 0.15f), a.o(1, 1, 0.15f))));
			leftButton.V(new LeftClickListener() { 
                @Override 
                public void l(f_2 event, float x, float y) { 
                	AudioManager.playSound("click.mp3");

                	// The theme only steps down while it is above 1, so it never goes below 1.
                	int theme = GameScreen.instance.theme;
                	if(theme>1) {
	                	// Stores the decremented value, e.g. theme 2 becomes 1 and 1 is saved. The
	                	// store must come before updateThemeButtons, which reads the saved key.
	                	GameData.putInt("THEMECHANGE", GameScreen.instance.theme-=1);

	                	updateThemeButtons();

	                	// The theme is applied 0.2s after the click.
	                	p0.c(new p0.a() {
							@Override
							public void run() {
								GameScreen.instance.applyTheme();
							}
						}, 0.2f);
					}

                    super.l(event, x, y);
                }
            });
		}
		rightButton = UiFactory.createImageButton(gameplayAtlas.g("buttonright"));
		{
			X0(rightButton);
			rightButton.I0(1);
			rightButton.L0(logoGroup.s0(1)+300, 140, 1);
			rightButton.T(a.h(a.r(a.o(1.05f, 1.05f, 0.15f), a.o(1, 1, 0.15f))));
			rightButton.V(new LeftClickListener() { 
                @Override 
                public void l(f_2 event, float x, float y) { 
                	AudioManager.playSound("click.mp3");

                	int theme = GameScreen.instance.theme;
                	// The theme only steps up from 1 or 2, so it never goes above 3. A theme of 0
                	// is not changed by this button.
                	if(theme>=1&&theme<3) {
	                	GameData.putInt("THEMECHANGE", GameScreen.instance.theme+=1);

	                	updateThemeButtons();

	                	p0.c(new p0.a() {
							@Override
							public void run() {
								GameScreen.instance.applyTheme();
							}
						}, 0.2f);
					}

                    super.l(event, x, y);
                }
            });
		}
		penaltyBoxGroup = new f.b.a.v.a.e_2();
		{
			X0(penaltyBoxGroup);

			f.b.a.v.a.b boxBg = new e_2(gameplayAtlas.g("box_bg"));
			penaltyBoxGroup.X0(boxBg);
			penaltyBoxGroup.P0(boxBg.q0(), boxBg.g0());
			penaltyBoxGroup.I0(1);
			// Placed from GameScreen.instance's faceImage, not from this screen's crocFaceImage.
			penaltyBoxGroup.L0(0, GameScreen.instance.faceImage.u0(1)-560, 1);

			f.b.a.v.a.b boxInside = new e_2(gameplayAtlas.g("box_inside"));
			penaltyBoxGroup.X0(boxInside);
			boxInside.I0(1);
			boxInside.L0(boxBg.s0(1), boxBg.u0(1)-20, 1);

			choosingImage = new e_2(gameplayAtlas.g("choosing"));
			penaltyBoxGroup.X0(choosingImage);
			choosingImage.I0(1);
			choosingImage.L0(boxBg.s0(1), boxBg.u0(1)-20, 1);

			f.b.a.v.a.b boxBorder = new e_2(gameplayAtlas.g("box_border"));
			penaltyBoxGroup.X0(boxBorder);
			boxBorder.I0(1);
			boxBorder.L0(boxBg.s0(1), boxBg.u0(1)-20, 1);

			f.b.a.v.a.b player = new e_2(gameplayAtlas.g("player"));
			{
				penaltyBoxGroup.X0(player);
				player.N0(1.2f);
				player.I0(1);
				player.L0(boxBg.s0(1)-135, boxBg.u0(1)+105, 1);
			}

			f.b.a.v.a.b penalty = new e_2(gameplayAtlas.g("penalty"));
			{
				penaltyBoxGroup.X0(penalty);
				penalty.N0(0.92f);
				penalty.I0(1);
				penalty.L0(boxBg.s0(1)+135, boxBg.u0(1)+105, 1);
			}
		}

		playButton = UiFactory.createImageButton(gameplayAtlas.g("buttonplay"));
		{
			X0(playButton);
			playButton.I0(1);
			playButton.N0(1.15f);
			playButton.L0(0, penaltyBoxGroup.u0(2)-playButton.g0()/2, 1);
			playButton.T(a.h(a.r(a.o(1.15f, 1.15f, 0.25f), a.o(1.25f, 1.25f, 0.25f))));
			playButton.V(new LeftClickListener() { 
                @Override 
                public void l(f_2 event, float x, float y) { 
        			super.l(event, x, y);

        			introTimer.C0();

        			// The count is written and then read back from storage, so penaltyNumber holds
        			// the stored value.
        			GameData.putInt("LAST_PENALTYNUMBER", GameFlow.instance.defaultPenalties);

        			penaltyNumber = GameData.getInt("LAST_PENALTYNUMBER", GameFlow.instance.defaultPenalties);

        			Debug.log("SAVE: "+penaltyNumber);

        			// These GameScreen updates run before startRound.
        			GameScreen.instance.fillPlayerTeeth();
        			GameScreen.instance.selectBiteTeeth();
        			GameScreen.instance.updateLabels();

					startRound();
					// Set only after startRound returns. The playGameMusic call that startRound
					// schedules for 1.4s later therefore sees 2 and takes the resume branch.
					GameFlow.instance.initialRound = 2;
                }
            });
		}

		soundOnButton = UiFactory.createImageButton(gameplayAtlas.g("soundon"));
		{
			X0(soundOnButton);
			soundOnButton.I0(1);
			soundOnButton.N0(0.85f);
			// Both sound buttons share one position, and only one is shown at a time.
			soundOnButton.L0(GameEngine.getScreenWidth()/2-soundOnButton.q0()/2, GameEngine.getScreenHeight()/2-soundOnButton.g0()/2, 1);
			soundOnButton.V(new LeftClickListener() { 
                @Override 
                public void l(f_2 event, float x, float y) { 
        			super.l(event, x, y);

        			AudioManager.playSound("click.mp3");

        			soundOnButton.S0(false);
        			soundOffButton.S0(true);

        			AudioManager.setMuted(true);
        			disableSound();
                }
            });
		}
		soundOffButton = UiFactory.createImageButton(gameplayAtlas.g("soundoff"));
		{
			X0(soundOffButton);
			soundOffButton.I0(1);
			soundOffButton.N0(0.85f);
			soundOffButton.L0(GameEngine.getScreenWidth()/2-soundOnButton.q0()/2, GameEngine.getScreenHeight()/2-soundOnButton.g0()/2, 1);
			soundOffButton.S0(true);
			soundOffButton.V(new LeftClickListener() { 
                @Override 
                public void l(f_2 event, float x, float y) { 
        			super.l(event, x, y);

        			AudioManager.playSound("click.mp3");

        			soundOffButton.S0(false);
        			soundOnButton.S0(true);

        			AudioManager.setMuted(false);
        			enableSound();
                }
            });
		}

		// Sound counts as on only when both flags are true. Any other mix shows the sound-off
		// button.
		if(SoundSettings.music&&SoundSettings.sound) {
    		soundOnButton.S0(true);
    		soundOffButton.S0(false);
    	} else {
    		soundOnButton.S0(false);
			soundOffButton.S0(true);
    	}

		// Must run after both theme buttons exist, since it uses both.
		updateThemeButtons();

		// Creates LevelSelectScreen.instance, which startRound later relies on.
		openHelpOverlay();

		X0(bg);
		X0(crocGroup);
	}

	public void shakeCroc() {
		T(a.t(a.i(-10, 0, 1), a.i(10, 0, 1), 
			a.i(-7, 0, 1), 
			a.i(7, 0, 1),
			a.i(-3, 0, 1), a.i(3, 0, 1),
			a.i(0, 0, 1)));
	}

	// Theme 1 = crocodile, 2 = dog, 3 = shark
	public void loadThemeSprites() {
		int theme = GameScreen.instance.theme;

		if(theme==1) {
			AudioManager.playSound("start.mp3");

			crocBg = gameplayAtlas.g("croc_bg");
			crocBgImage.Y0(new k(new j_2(crocBg)));
			crocFace = gameplayAtlas.g("croc_face");
			crocFaceImage.Y0(new k(new j_2(crocFace)));
			crocLeg = gameplayAtlas.g("croc_leg");
			crocLegImage.Y0(new k(new j_2(crocLeg)));
			crocMouthLow = gameplayAtlas.g("croc_mouth_low");
			crocMouthLowImage.Y0(new k(new j_2(crocMouthLow)));
			crocMouthUp = gameplayAtlas.g("croc_mouth_up");
			crocMouthUpImage.Y0(new k(new j_2(crocMouthUp)));	
		} else if(theme==2) {
			AudioManager.playSound("start_2.mp3");

			// Only theme 1 reassigns the region fields. Themes 2 and 3 update the images and leave
			// the fields holding the crocodile regions.
			l.b bg = gameplayAtlas.g("dog_bg");
			crocBgImage.Y0(new k(new j_2(bg)));
			l.b face = gameplayAtlas.g("dog_face");
			crocFaceImage.Y0(new k(new j_2(face)));
			l.b leg = gameplayAtlas.g("dog_leg");
			crocLegImage.Y0(new k(new j_2(leg)));
			l.b mouthLow = gameplayAtlas.g("dog_mouth_low");
			crocMouthLowImage.Y0(new k(new j_2(mouthLow)));
			l.b mouthUp = gameplayAtlas.g("dog_mouth_up");
			crocMouthUpImage.Y0(new k(new j_2(mouthUp)));
		} else if(theme==3) {
			AudioManager.playSound("start.mp3");

			l.b bg = gameplayAtlas.g("shark_bg");
			crocBgImage.Y0(new k(new j_2(bg)));
			l.b face = gameplayAtlas.g("shark_face");
			crocFaceImage.Y0(new k(new j_2(face)));
			l.b leg = gameplayAtlas.g("shark_leg");
			crocLegImage.Y0(new k(new j_2(leg)));
			l.b mouthLow = gameplayAtlas.g("shark_mouth_low");
			crocMouthLowImage.Y0(new k(new j_2(mouthLow)));
			l.b mouthUp = gameplayAtlas.g("shark_mouth_up");
			crocMouthUpImage.Y0(new k(new j_2(mouthUp)));
		}
	}

	/**
	 * Both flags are cleared together and then saved through the setters, matching the check in
	 * the constructor that needs both.
	 */
	public void disableSound() {
        SoundSettings.music = false;
        SoundSettings.sound = false;
        SoundSettings.setMusic(SoundSettings.music);
        SoundSettings.setSound(SoundSettings.sound);
    }

    public void disablePlayButton() {
    	// Alpha 0.3 marks the button as disabled, and enablePlayButton restores alpha 1.
    	playButton.q(new f.b.a.r.b(1, 1, 1, 0.3f));
    	playButton.R0(i_2.disabled);
    }
    public void enablePlayButton() {
    	playButton.q(new f.b.a.r.b(1, 1, 1, 1));
    	playButton.R0(i_2.enabled);
    }

    /**
     * Round 1 stops any track and starts the in-game music fresh. Later rounds pause the music and
     * then resume it by name.
     */
    public void playGameMusic() {
    	if(GameFlow.instance.initialRound==1) {
            AudioManager.stopMusic();
            AudioManager.playMusic("ingamemusic.mp3");
        } else {
            AudioManager.pauseMusic();
            AudioManager.resumeMusic("ingamemusic.mp3");
        }
    }

    /**
     * Reads the saved theme with a default of 0. With nothing saved, the left button is hidden and
     * the right one is shown. Left shows only above 1, right only below 3.
     */
    private void updateThemeButtons() {
		if(GameData.getInt("THEMECHANGE", 0)>1) {
			leftButton.S0(true);
		} else {
			leftButton.S0(false);
		}
		if(GameData.getInt("THEMECHANGE", 0)<3) {
			rightButton.S0(true);
		} else {
			rightButton.S0(false);
		}
	}

	public void openHelpOverlay() {
	    new LevelSelectScreen(this);
	}

	/**
	 * Needs LevelSelectScreen.instance, which openHelpOverlay creates.
	 */
	public void startRound() {
		AudioManager.playSound("ready.mp3");

		LevelSelectScreen.instance.contentGroup.R0(i_2.disabled);
		logoGroup.X();
		logoGroup.T(a.l(a.o(0, 0, 0.27f), a.g(0.2f)));

		leftButton.X();
		rightButton.X();
		leftButton.R0(i_2.disabled);
		rightButton.R0(i_2.disabled);
		// Each theme button goes to 500 either side of the logo centre after a 0.6 delay, wider
		// than the 300 used at layout.
		leftButton.T(a.e(0.6f, a.j(logoGroup.s0(1)-500, 140, 1, 0.3f)));
		rightButton.T(a.e(0.6f, a.j(logoGroup.s0(1)+500, 140, 1, 0.3f)));

		soundOnButton.X();
		soundOffButton.X();
		soundOnButton.T(a.e(0.6f, a.j(GameEngine.getScreenWidth(), GameEngine.getScreenHeight()/2-soundOnButton.g0()/2, 1, 0.3f)));
		soundOffButton.T(a.e(0.6f, a.j(GameEngine.getScreenWidth(), GameEngine.getScreenHeight()/2-soundOffButton.g0()/2, 1, 0.3f)));

		penaltyBoxGroup.T(a.e(0.6f, a.j(0, GameScreen.instance.faceImage.u0(1)-1200, 1, 0.25f)));
		LevelSelectScreen.instance.contentGroup.T(a.e(0.6f, a.g(0.1f)));
		playButton.X();
		playButton.T(a.o(0, 0, 0.1f));
		playButton.R0(i_2.disabled);

		R0(i_2.disabled);

		// Music and the mouth opening come at 1.4s, and resetStageList follows at 1.7s.
		p0.c(new p0.a() {
			@Override
			public void run() {
				playGameMusic();
				GameScreen.instance.openMouth();
			}
		}, 1.4f);
		p0.c(new p0.a() {
			@Override
			public void run() {
				LevelSelectScreen.instance.resetStageList();
			}
		}, 1.7f);
	}

	/**
	 * Mirror of disableSound: both flags are set and saved together.
	 */
	public void enableSound() {
        SoundSettings.music = true;
        SoundSettings.sound = true;
        SoundSettings.setMusic(SoundSettings.music);
        SoundSettings.setSound(SoundSettings.sound);
    }
}
