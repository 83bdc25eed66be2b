// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.TextureData.
package f.b.a.r;

import com.badlogic.gdx.graphics.TextureData;

public interface p extends TextureData {
    default boolean c() { return isPrepared(); }
    default void b() { prepare(); }
}
