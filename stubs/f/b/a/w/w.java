// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.utils.ObjectMap and does no work of its own.
package f.b.a.w;

import com.badlogic.gdx.utils.ObjectMap;

public class w<K, V> extends ObjectMap<K, V> {
    /** ObjectMap.Values. */
    public static class e_2<V> extends Values<V> {
        public e_2(ObjectMap<?, V> map) { super(map); }

        public void i() { reset(); }
    }

    public V u(K key, V value) { return put(key, value); }
    public V x(K key) { return remove(key); }
    public e_2<V> D() { return new e_2<V>(this); }
}
