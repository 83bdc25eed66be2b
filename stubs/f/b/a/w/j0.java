// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.utils.Sort and does no work of its own.
package f.b.a.w;

import java.util.Comparator;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Sort;

public class j0 extends Sort {
    private static final j0 instance = new j0();

    public static j0 a() { return instance; }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(a<?> array, Comparator comparator) { sort((Array) array, comparator); }
}
