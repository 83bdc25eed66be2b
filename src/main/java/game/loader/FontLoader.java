package game.loader;

import f.b.a.n.g.e_2;
import f.b.a.r.m;
import f.b.a.r.s.l;
import f.b.a.w.j_2;

/** Loader for {@link f.b.a.r.s.b} fonts. The pages come either from a region of a texture atlas named in the
 * parameters or from the page textures, which are loaded as dependencies. */
public class FontLoader extends f.b.a.n.g.b<f.b.a.r.s.b, f.b.a.n.g.c.a> {
    /**
     * Set in a and read in d, so a must run for the same file first.
     */
    public f.b.a.r.s.b.a fontData;

    public FontLoader(e_2 resolver) {
        super(resolver);
    }

    @Override
    public f.b.a.w.a<f.b.a.n.a> a(String fileName, f.b.a.q.a file, f.b.a.n.g.c.a parameter) {
        f.b.a.w.a<f.b.a.n.a> deps = new f.b.a.w.a<f.b.a.n.a>();
        // Font data given in the parameters is used as is, with no dependencies.
        if (parameter != null && parameter.f_4 != null) {
            fontData = parameter.f_4;
            return deps;
        }
        fontData = new f.b.a.r.s.b.a(file, parameter != null ? parameter.b_3 : false);
        // With an atlas name, the atlas is the only dependency. Otherwise each page texture is one
        // dependency, with the parameter's filters when given.
        if (parameter != null && parameter.g != null) {
            deps.a(new f.b.a.n.a<l>(parameter.g, l.class));
        } else {
            for (int i = 0; i < fontData.e().length; i++) {
                f.b.a.q.a resolved = b(fontData.d(i));
                TextureLoader.TextureParameter textureParams = new TextureLoader.TextureParameter();
                if (parameter != null) {
                    textureParams.genMipMaps = parameter.c;
                    textureParams.minFilter = parameter.d;
                    textureParams.magFilter = parameter.e;
                }
                deps.a(new f.b.a.n.a<m>(resolved, m.class, textureParams));
            }
        }
        return deps;
    }

    /**
     * Does nothing; the font is built entirely in d.
     */
    @Override
    public void c(f.b.a.n.e_2 manager, String fileName, f.b.a.q.a file, f.b.a.n.g.c.a parameter) {

    }

    @Override
    public f.b.a.r.s.b d(f.b.a.n.e_2 manager, String fileName, f.b.a.q.a file, f.b.a.n.g.c.a parameter) {
        if (parameter != null && parameter.g != null) {
            l atlas = manager.B(parameter.g, l.class);
            String regionName = file.v(fontData.b[0]).k().toString();
            l.b region = atlas.g(regionName);
            // A missing region throws instead of producing a font without a page.
            if (region == null) throw new j_2("Could not find font region " + regionName + " in atlas " + parameter.g);
            return new f.b.a.r.s.b(file, region);
        } else {
            // Page textures are wrapped in page order, so their indices match the pages in
            // fontData.
            int n = fontData.e().length;
            f.b.a.w.a<f.b.a.r.s.m> textures = new f.b.a.w.a<f.b.a.r.s.m>(n);
            for (int i = 0; i < n; i++) {
                textures.a(new f.b.a.r.s.m(manager.B(fontData.d(i), m.class)));
            }
            return new f.b.a.r.s.b(fontData, textures, true);
        }
    }
}
