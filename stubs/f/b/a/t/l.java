// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.math.Vector2. The short fields n and o hold x and y as set at construction.
package f.b.a.t;

import com.badlogic.gdx.math.Vector2;

public class l extends Vector2 {
    public final float n, o;

    public l(float x, float y) {
        super(x, y);
        n = x;
        o = y;
    }
}
