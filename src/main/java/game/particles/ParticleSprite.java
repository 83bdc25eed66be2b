package game.particles;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import f.b.a.r.s.m;
import f.b.a.v.a.e_2;
import f.b.a.w.w;
import game.engine.Fonts;

/**
 * A sprite sheet effect: an atlas region cut into cols x rows frames. The registered sprite is a
 * pattern; spawn puts a copy in a group, which plays its frames in turn and then removes itself.
 */
public class ParticleSprite extends f.b.a.v.a.k.e_2 {
    private static final w<String, ParticleSprite> sprites = new w<String, ParticleSprite>();

    private final m[] frames;
    private int frame;
    private float speed = 1;
    private float time;
    private boolean playing;

    public ParticleSprite(String name, String atlasName, int cols, int rows) {
        this(split(Fonts.getAtlas(atlasName).g(name), cols, rows));
        sprites.u(name, this);
    }

    private ParticleSprite(m[] frames) {
        super(frames[0]);
        this.frames = frames;
    }

    private static m[] split(m region, int cols, int rows) {
        TextureRegion[][] cells = region.split(region.c() / cols, region.b() / rows);
        m[] frames = new m[cols * rows];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new m(cells[i / cols][i % cols]);
        }
        return frames;
    }

    public static ParticleSprite get(String name) {
        return sprites.get(name);
    }

    /** Puts a copy of this sprite in the group, centred on (x, y). */
    public ParticleSprite spawn(e_2 group, float x, float y) {
        ParticleSprite sprite = new ParticleSprite(frames);
        group.X0(sprite);
        sprite.L0(x, y, 1);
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
        time += delta * speed;
        if (time >= 1) {
            C0();
            return;
        }
        int next = (int) (time * frames.length);
        if (next != frame) {
            frame = next;
            Y0(new f.b.a.v.a.l.l(frames[frame]));
        }
    }
}
