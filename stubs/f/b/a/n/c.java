// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.AssetLoaderParameters.
package f.b.a.n;

import com.badlogic.gdx.assets.AssetLoaderParameters;

public class c<T> extends AssetLoaderParameters<T> {
}
