// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.Gdx and does no work of its own.
package f.b.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

public final class f_2 {
    public static final a a = new a();
    public static final Graphics b = new Graphics();
    public static final Input d = new Input();
    public static final Files e = new Files();
    public static final GL f = new GL();

    /** Gdx.graphics. */
    public static final class Graphics {
        public int getWidth() { return Gdx.graphics.getWidth(); }
        public int getHeight() { return Gdx.graphics.getHeight(); }
        public float d() { return Gdx.graphics.getDeltaTime(); }
    }

    /** Gdx.input. */
    public static final class Input {
        public void b(InputProcessor processor) { Gdx.input.setInputProcessor(processor); }
        public void a(boolean catchBack) { Gdx.input.setCatchKey(Keys.BACK, catchBack); }
        public void e(int milliseconds) { Gdx.input.vibrate(milliseconds); }
    }

    /** Gdx.files. */
    public static final class Files {
        public f.b.a.q.a a(String path) { return new f.b.a.q.a(Gdx.files.internal(path)); }
        public f.b.a.q.a e(String path) { return new f.b.a.q.a(Gdx.files.local(path)); }
    }

    /** Gdx.gl. */
    public static final class GL {
        public void c(float r, float g, float b, float a) { Gdx.gl.glClearColor(r, g, b, a); }
        public void H(int mask) { Gdx.gl.glClear(mask); }
    }
}
