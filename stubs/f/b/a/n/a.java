// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.AssetDescriptor and does no work of its own.
package f.b.a.n;

import com.badlogic.gdx.assets.AssetDescriptor;

public class a<T> extends AssetDescriptor<T> {
    public a(f.b.a.q.a file, Class<T> type, c<T> parameters) { super(file, type, parameters); }

    public a(String fileName, Class<T> type) { super(fileName, type); }
}
