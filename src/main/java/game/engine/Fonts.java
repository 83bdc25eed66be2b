/*
 * Loads fonts and texture atlases synchronously through one shared AssetManager, whose loaders for
 * textures, atlases and fonts are replaced by the project's own. Each call queues the asset,
 * blocks until everything queued has loaded, and returns it. Asking again for the same path
 * returns the asset that is already loaded.
 */
package game.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import game.loader.AtlasLoader;
import game.loader.FontLoader;
import game.loader.TextureLoader;

/**
 * Loads fonts and atlases through one asset manager with the project's own loaders, from the
 * folders that AssetDecryptor protects.
 */
public class Fonts {
    public static final AssetManager manager = new AssetManager();

    static {
        // Paths resolve as internal files, from the assets folder.
        FileHandleResolver resolver = Gdx.files::internal;
        manager.setLoader(Texture.class, new TextureLoader(resolver));
        manager.setLoader(TextureAtlas.class, new AtlasLoader(resolver));
        manager.setLoader(BitmapFont.class, new FontLoader(resolver));
    }

    public static BitmapFont load(String name) {
        // Font names must include their file extension, while atlas names get .atlas added.
        return get("font/" + name, BitmapFont.class);
    }

    public static TextureAtlas getAtlas(String name) {
        return get("textureAtlas/" + name + ".atlas", TextureAtlas.class);
    }

    private static <T> T get(String path, Class<T> type) {
        manager.load(path, type);
        // The call blocks until the queue is empty, so get on the next line finds the asset ready.
        manager.finishLoading();
        return manager.get(path, type);
    }
}
