/*
 * Loads a TextureAtlas through the AssetManager in two steps. getDependencies parses the atlas
 * file and requests one texture per page. load runs after those textures are loaded; it attaches
 * them to the pages and builds the atlas.
 */
package game.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/** Loader for {@link TextureAtlas}; its page textures are loaded as dependencies. */
public class AtlasLoader extends SynchronousAssetLoader<TextureAtlas, TextureAtlasLoader.TextureAtlasParameter> {
    /**
     * Set in getDependencies and read in load, which clears it, so the loader handles one atlas
     * at a time.
     */
    public TextureAtlas.TextureAtlasData atlasData;

    public AtlasLoader (FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies (String fileName, FileHandle file, TextureAtlasLoader.TextureAtlasParameter parameter) {
        // Page image paths are resolved relative to the atlas file's folder.
        FileHandle imgDir = file.parent();
        // Without parameters, the pages are not flipped.
        if (parameter != null)
            atlasData = new TextureAtlas.TextureAtlasData(file, imgDir, parameter.flip);
        else
            atlasData = new TextureAtlas.TextureAtlasData(file, imgDir, false);

        Array<AssetDescriptor> deps = new Array<AssetDescriptor>();
        for (TextureAtlas.TextureAtlasData.Page page : atlasData.getPages()) {
            // Each page's texture is requested with that page's own format, mipmap and filter
            // settings.
            TextureLoader.TextureParameter tp = new TextureLoader.TextureParameter();
            tp.format = page.format;
            tp.genMipMaps = page.useMipMaps;
            tp.minFilter = page.minFilter;
            tp.magFilter = page.magFilter;
            deps.add(new AssetDescriptor(page.textureFile, Texture.class, tp));
        }
        return deps;
    }

    @Override
    public TextureAtlas load (AssetManager manager, String fileName, FileHandle file, TextureAtlasLoader.TextureAtlasParameter parameter) {
        for (TextureAtlas.TextureAtlasData.Page page : atlasData.getPages()) {
            // Backslashes become forward slashes so the lookup name matches the name the texture
            // dependency was registered under; for example, a\b.png is looked up as a/b.png.
            page.texture = manager.get(page.textureFile.path().replaceAll("\\\\", "/"), Texture.class);
        }
        TextureAtlas atlas = new TextureAtlas(atlasData);
        atlasData = null;
        return atlas;
    }
}
