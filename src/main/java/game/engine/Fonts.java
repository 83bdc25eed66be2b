package game.engine;

import f.b.a.r.s.l;

import game.loader.AtlasLoader;
import game.loader.FontLoader;
import game.loader.TextureLoader;

/**
 * Loads fonts and atlases through one asset manager with the project's own loaders, from the
 * folders that AssetDecryptor protects.
 */
public class Fonts {
    public static final f.b.a.n.e_2 manager = new f.b.a.n.e_2();

    static {
        f.b.a.n.g.e_2 resolver = f.b.a.f_2.e::a;
        manager.setLoader(f.b.a.r.m.class, new TextureLoader(resolver));
        manager.setLoader(l.class, new AtlasLoader(resolver));
        manager.setLoader(f.b.a.r.s.b.class, new FontLoader(resolver));
    }

    public static f.b.a.r.s.b load(String name) {
        return get("font/" + name, f.b.a.r.s.b.class);
    }

    public static l getAtlas(String name) {
        return get("textureAtlas/" + name + ".atlas", l.class);
    }

    private static <T> T get(String path, Class<T> type) {
        manager.load(path, type);
        manager.finishLoading();
        return manager.B(path, type);
    }
}
