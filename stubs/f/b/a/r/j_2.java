// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.OrthographicCamera. The fields j and k follow viewportWidth and viewportHeight at
// each update.
package f.b.a.r;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class j_2 extends OrthographicCamera {
    public float j, k;

    public void e(boolean yDown, float viewportWidth, float viewportHeight) { setToOrtho(yDown, viewportWidth, viewportHeight); }

    public void f(float x, float y) { translate(x, y); }

    @Override
    public void update(boolean updateFrustum) {
        super.update(updateFrustum);
        j = viewportWidth;
        k = viewportHeight;
    }
}
