/*
 * The first construction stores itself in the static instance, loads croc_font.fnt into the static
 * font, and loads two music tracks and the sound effects. Any later construction returns at once,
 * so instance and font stay on the first load. Mute flags are set from the stored sound settings
 * before any file is loaded.
 */
package game.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import common.SoundSettings;
import game.engine.AudioManager;
import game.engine.Fonts;

/**
 * Loads the font and audio once, on the first instance.
 */
public class GameAssets {
    public static GameAssets instance;

    public static BitmapFont font;

    public GameAssets() {
        if (instance != null) {
            return;
        }
        instance = this;

        loadFont();

        loadAudio();

    }

    public final void loadFont() {
        font = Fonts.load("croc_font.fnt");
    }

    public final void loadAudio() {
        // Each setting is negated: true means that channel is on, so it must not be muted.
        AudioManager.setSoundMuted(!SoundSettings.sound);
        AudioManager.setMusicMuted(!SoundSettings.music);

        AudioManager.loadMusic("bgmusic.mp3");
        AudioManager.loadSound("click.mp3");
        AudioManager.loadSound("tik.mp3");
        // Loaded as music, like bgmusic.mp3: it is played, paused and resumed as music.
        AudioManager.loadMusic("ingamemusic.mp3");
        AudioManager.loadSound("bite.mp3");
        AudioManager.loadSound("combo_2.mp3");
        AudioManager.loadSound("combo_3.mp3");
        AudioManager.loadSound("combo_4.mp3");
        AudioManager.loadSound("combo_5.mp3");
        AudioManager.loadSound("combo_6.mp3");
        AudioManager.loadSound("combo_7.mp3");
        AudioManager.loadSound("start.mp3");
        AudioManager.loadSound("start_2.mp3");
        AudioManager.loadSound("scroll.mp3");
        AudioManager.loadSound("ready.mp3");
        AudioManager.loadSound("gameover.mp3");
        AudioManager.loadSound("final_ping.mp3");
    }
}
