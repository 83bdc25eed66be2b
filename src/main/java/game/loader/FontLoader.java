/*
 * Loads a BitmapFont through the AssetManager. getDependencies parses the font file, or takes
 * ready font data from the parameters. It then requests either the named texture atlas or one
 * texture per page image. loadSync builds the font from what was loaded.
 */
package game.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

/** Loader for {@link BitmapFont} fonts. The pages come either from a region of a texture atlas named in the
 * parameters or from the page textures, which are loaded as dependencies. */
public class FontLoader extends AsynchronousAssetLoader<BitmapFont, BitmapFontLoader.BitmapFontParameter> {
    /**
     * Set in getDependencies and read in loadSync, so getDependencies must run for the same file
     * first.
     */
    public BitmapFont.BitmapFontData fontData;

    public FontLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, BitmapFontLoader.BitmapFontParameter parameter) {
        Array<AssetDescriptor> deps = new Array<AssetDescriptor>();
        // Ready font data from the parameters is used as it is, and no dependency is requested.
        if (parameter != null && parameter.bitmapFontData != null) {
            fontData = parameter.bitmapFontData;
            return deps;
        }
        // Parses the font file now so its page image paths are known; flip is false when there are
        // no parameters.
        fontData = new BitmapFont.BitmapFontData(file, parameter != null ? parameter.flip : false);
        if (parameter != null && parameter.atlasName != null) {
            // With an atlas name, the pages come from one atlas region, so the atlas is the only
            // dependency.
            deps.add(new AssetDescriptor<TextureAtlas>(parameter.atlasName, TextureAtlas.class));
        } else {
            for (int i = 0; i < fontData.getImagePaths().length; i++) {
                FileHandle resolved = resolve(fontData.getImagePath(i));
                TextureLoader.TextureParameter textureParams = new TextureLoader.TextureParameter();
                // Mipmap and filter settings are copied only when parameters exist. Otherwise
                // TextureParameter's defaults apply: no mipmaps and Nearest filters.
                if (parameter != null) {
                    textureParams.genMipMaps = parameter.genMipMaps;
                    textureParams.minFilter = parameter.minFilter;
                    textureParams.magFilter = parameter.magFilter;
                }
                deps.add(new AssetDescriptor<Texture>(resolved, Texture.class, textureParams));
            }
        }
        return deps;
    }

    /**
     * Does nothing; the font is built entirely in loadSync.
     */
    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, BitmapFontLoader.BitmapFontParameter parameter) {

    }

    @Override
    public BitmapFont loadSync(AssetManager manager, String fileName, FileHandle file, BitmapFontLoader.BitmapFontParameter parameter) {
        if (parameter != null && parameter.atlasName != null) {
            TextureAtlas atlas = manager.get(parameter.atlasName, TextureAtlas.class);
            // The region is named after the first page image's file name without its extension, so
            // a page font.png is looked up as the region font.
            String regionName = file.sibling(fontData.imagePaths[0]).nameWithoutExtension();
            TextureAtlas.AtlasRegion region = atlas.findRegion(regionName);
            // A missing region throws, naming both the region and the atlas.
            if (region == null) throw new GdxRuntimeException("Could not find font region " + regionName + " in atlas " + parameter.atlasName);
            // The font file is read again here; fontData only supplied the region name.
            return new BitmapFont(file, region);
        } else {
            int n = fontData.getImagePaths().length;
            Array<TextureRegion> textures = new Array<TextureRegion>(n);
            for (int i = 0; i < n; i++) {
                // Each page texture is fetched by its image path and wrapped in a region covering
                // the whole texture.
                textures.add(new TextureRegion(manager.get(fontData.getImagePath(i), Texture.class)));
            }
            // The final true makes the font place glyphs at whole-pixel positions.
            return new BitmapFont(fontData, textures, true);
        }
    }
}
