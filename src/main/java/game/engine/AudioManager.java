/*
 * Keeps every loaded sound and music in static maps keyed by file name, and checks two mute flags
 * before playing. playMusic records the requested name even while music is muted; stopMusic clears
 * that record, and setMuted uses it to restart the music when the mute is lifted. A name must be
 * loaded before it is played, because only load puts it in the maps.
 */
package game.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Sounds and music by file name, all from the sound/ assets folder. Muted sound plays nothing and
 * muted music does not play. Music loops.
 * Lifting the mute plays again the music last asked for that has not been stopped since.
 */
public class AudioManager {
    public static final String FOLDER = "sound/";

    public static ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
    public static ObjectMap<String, Music> musics = new ObjectMap<String, Music>();

    public static boolean soundMuted;
    public static boolean musicMuted;

    /** The music last asked to play, muted or not, until it is stopped. */
    private static String requestedMusic;

    public static void loadSound(String name) {
        sounds.put(name, Gdx.audio.newSound(Gdx.files.internal(FOLDER + name)));
    }

    public static void loadMusic(String name) {
        Music music = Gdx.audio.newMusic(Gdx.files.internal(FOLDER + name));
        // Looping is set once, at load, so every later play of this music loops.
        music.setLooping(true);
        musics.put(name, music);
    }

    public static void playSound(String name) {
        if (!soundMuted) {
            sounds.get(name).play();
        }
    }

    public static void playMusic(String name) {
        // The name is recorded before the mute check, so music asked for while muted still starts
        // when the mute is lifted.
        requestedMusic = name;
        if (!musicMuted) {
            musics.get(name).play();
        }
    }

    /** Plays the named music again from where pauseMusic left it. */
    public static void resumeMusic(String name) {
        // Resuming is the same as playing, because libGDX Music.play continues a paused track from
        // where it stopped.
        playMusic(name);
    }

    public static void pauseMusic() {
        // Pausing leaves requestedMusic unchanged, so setMuted(false) can resume that track.
        for (Music music : musics.values()) {
            music.pause();
        }
    }

    public static void stopMusic() {
        requestedMusic = null;
        for (Music music : musics.values()) {
            music.stop();
        }
    }

    public static void stopMusic(String name) {
        // The record is cleared only when the stopped track is the requested one; stopping any
        // other track leaves the request in place.
        if (name.equals(requestedMusic)) {
            requestedMusic = null;
        }
        musics.get(name).stop();
    }

    public static void setSoundMuted(boolean muted) {
        soundMuted = muted;
    }

    public static void setMusicMuted(boolean muted) {
        musicMuted = muted;
    }

    /**
     * Muting both also silences the sounds and the music that play now; lifting it plays the
     * requested music again, from where muting paused it.
     */
    public static void setMuted(boolean muted) {
        setSoundMuted(muted);
        setMusicMuted(muted);
        if (muted) {
            // Sounds that are already playing are stopped too, because the flag only blocks new
            // plays.
            for (Sound sound : sounds.values()) {
                sound.stop();
            }
            pauseMusic();
        } else if (requestedMusic != null) {
            playMusic(requestedMusic);
        }
    }
}
