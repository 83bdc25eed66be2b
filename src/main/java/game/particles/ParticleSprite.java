/*
 * Plays a sprite-sheet animation as a scene2d Image. The public constructor cuts an atlas region
 * into frames and registers the result under the region's name as a pattern; get finds that
 * pattern, and spawn adds to a group a new copy that shares its frames. A copy animates only after
 * start, advancing by delta times speed, and removes itself once one second of scaled time has
 * passed.
 */
package game.particles;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;

import game.engine.Fonts;

/**
 * A sprite sheet effect: an atlas region cut into cols x rows frames. The registered sprite is a
 * pattern; spawn puts a copy in a group, which plays its frames in turn and then removes itself.
 */
public class ParticleSprite extends Image {
    /**
     * Patterns keyed by region name; a second sprite with the same name replaces the first.
     */
    private static final ObjectMap<String, ParticleSprite> sprites = new ObjectMap<String, ParticleSprite>();

    private final TextureRegion[] frames;
    private int frame;
    private float speed = 1;
    private float time;
    private boolean playing;

    public ParticleSprite(String name, String atlasName, int cols, int rows) {
        this(split(Fonts.getAtlas(atlasName).findRegion(name), cols, rows));
        sprites.put(name, this);
    }

    private ParticleSprite(TextureRegion[] frames) {
        super(frames[0]);
        this.frames = frames;
    }

    private static TextureRegion[] split(TextureRegion region, int cols, int rows) {
        // Cell size uses integer division, so leftover pixels at the right and bottom edges are
        // dropped; for example, a region 100 pixels wide with 3 columns gives 33-pixel cells.
        TextureRegion[][] cells = region.split(region.getRegionWidth() / cols, region.getRegionHeight() / rows);
        TextureRegion[] frames = new TextureRegion[cols * rows];
        for (int i = 0; i < frames.length; i++) {
            // Frames run row by row: with 4 columns, frame 5 is row 1, column 1.
            frames[i] = new TextureRegion(cells[i / cols][i % cols]);
        }
        return frames;
    }

    public static ParticleSprite get(String name) {
        return sprites.get(name);
    }

    /** Puts a copy of this sprite in the group, centred on (x, y). */
    public ParticleSprite spawn(Group group, float x, float y) {
        // The copy shares the frame array but keeps its own time and frame index, so many copies
        // can play at once.
        ParticleSprite sprite = new ParticleSprite(frames);
        group.addActor(sprite);
        sprite.setPosition(x, y, Align.center);
        return sprite;
    }

    /** Plays all the frames over one second at speed 1. */
    public ParticleSprite start() {
        playing = true;
        return this;
    }

    public ParticleSprite setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!playing) {
            return;
        }
        // Speed scales time: at speed 2, the whole sheet plays in half a second.
        time += delta * speed;
        if (time >= 1) {
            remove();
            return;
        }
        // Maps the elapsed fraction to a frame: with 8 frames at time 0.4, 0.4 × 8 = 3.2, which
        // gives frame 3.
        int next = (int) (time * frames.length);
        if (next != frame) {
            // The drawable is replaced only when the index changes, not on every frame.
            frame = next;
            setDrawable(new TextureRegionDrawable(frames[frame]));
        }
    }
}
