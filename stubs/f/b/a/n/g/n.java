// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.assets.loaders.SynchronousAssetLoader: libGDX's calls are handed to the short methods, with the
// file wrapped as f.b.a.q.a and the manager cast to f.b.a.n.e_2.
package f.b.a.n.g;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public abstract class n<T, P extends AssetLoaderParameters<T>> extends SynchronousAssetLoader<T, P> {
    public n(e_2 resolver) { super(resolver); }

    public abstract f.b.a.w.a<f.b.a.n.a> a(String fileName, f.b.a.q.a file, P parameter);

    public abstract T c(f.b.a.n.e_2 manager, String fileName, f.b.a.q.a file, P parameter);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, P parameter) {
        return (Array) a(fileName, new f.b.a.q.a(file), parameter);
    }

    @Override
    public T load(AssetManager manager, String fileName, FileHandle file, P parameter) {
        return c((f.b.a.n.e_2) manager, fileName, new f.b.a.q.a(file), parameter);
    }
}
