// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.loaders.FileHandleResolver.
package f.b.a.n.g;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;

public interface e_2 extends FileHandleResolver {
}
