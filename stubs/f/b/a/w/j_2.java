// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.utils.GdxRuntimeException.
package f.b.a.w;

import com.badlogic.gdx.utils.GdxRuntimeException;

public class j_2 extends GdxRuntimeException {
    public j_2(String message) { super(message); }
}
