// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.utils.Array. The short field o is the size, kept by the short add.
package f.b.a.w;

import com.badlogic.gdx.utils.Array;

public class a<T> extends Array<T> {
    public int o;

    public a() { super(); }

    public a(int capacity) { super(capacity); }

    public void a(T value) {
        add(value);
        o = size;
    }
}
