// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.Color. The short fields a..d hold r, g, b, a as set at construction.
package f.b.a.r;

import com.badlogic.gdx.graphics.Color;

public class b extends Color {
    public static final b e = new b(1, 1, 1, 1);
    public static final b g = new b(0.5f, 0.5f, 0.5f, 1);
    public static final b i = new b(0, 0, 0, 1);

    public final float a, b, c, d;

    public b(float r, float g, float b, float a) {
        super(r, g, b, a);
        this.a = r;
        this.b = g;
        this.c = b;
        this.d = a;
    }
}
