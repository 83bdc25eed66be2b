package game.loader;

import f.b.a.n.g.e_2;
import f.b.a.n.g.n;
import f.b.a.n.g.o;
import f.b.a.r.m;
import f.b.a.r.s.l;

/** Loader for {@link l}; its page textures are loaded as dependencies. */
public class AtlasLoader extends n<l, o.a> {
    /**
     * Set in a and read in c, which clears it, so the loader handles one atlas at a time.
     */
    public l.d_2 atlasData;

    public AtlasLoader (e_2 resolver) {
        super(resolver);
    }

    @Override
    public f.b.a.w.a<f.b.a.n.a> a (String fileName, f.b.a.q.a file, o.a parameter) {
        f.b.a.q.a imgDir = file.l();
        // Without parameters, the atlas data is read with the flag false.
        if (parameter != null)
            atlasData = new l.d_2(file, imgDir, parameter.b);
        else
            atlasData = new l.d_2(file, imgDir, false);

        f.b.a.w.a<f.b.a.n.a> deps = new f.b.a.w.a<f.b.a.n.a>();
        for (l.d_2.a path : atlasData.a()) {
            TextureLoader.TextureParameter tp = new TextureLoader.TextureParameter();
            tp.format = path.d;
            tp.genMipMaps = path.c;
            tp.minFilter = path.e;
            tp.magFilter = path.f;
            deps.a(new f.b.a.n.a(path.a, m.class, tp));
        }
        return deps;
    }

    @Override
    public l c (f.b.a.n.e_2 manager, String fileName, f.b.a.q.a file, o.a parameter) {
        for (l.d_2.a path : atlasData.a()) {
            // The regex "\\\\" matches one backslash, so backslash separators become "/" before
            // the texture is looked up.
            path.b = manager.B(path.a.m().replaceAll("\\\\", "/"), m.class);
        }
        l atlas = new l(atlasData);
        atlasData = null;
        return atlas;
    }
}
