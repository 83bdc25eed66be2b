package game.loader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.Array;

/** Loader for {@link Texture} textures. The image bytes are read by file name and decrypted by
 * {@link AssetDecryptor} when they carry its marker. */
public class TextureLoader extends AsynchronousAssetLoader<Texture, TextureLoader.TextureParameter> {

    static public class TextureParameter extends AssetLoaderParameters<Texture> {
        /** the pixel format passed to the texture data **/
        public Pixmap.Format format = null;
        /** read, but not applied by {@link TextureLoader} **/
        public boolean genMipMaps = false;
        /** an existing texture to load the data into, optional **/
        public Texture texture = null;
        /**
         * Filters default to Nearest and wraps to ClampToEdge. loadSync applies them only when
         * parameters are given.
         */
        public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest, magFilter = Texture.TextureFilter.Nearest;
        public Texture.TextureWrap uWrap = Texture.TextureWrap.ClampToEdge, vWrap = Texture.TextureWrap.ClampToEdge;
        /** texture data to use instead of the loaded bytes, optional **/
        public com.badlogic.gdx.graphics.TextureData textureData = null;
    }

    /**
     * State prepared by loadAsync and used by loadSync for the same file.
     */
    static public class TextureData {
        /** the file name of the texture being loaded **/
        public String path;
        /** the texture data prepared while loading **/
        public com.badlogic.gdx.graphics.TextureData textureData;
        /** the decrypted bytes of the image **/
        public byte[] bytes;
        /** the existing texture to load the data into, if one was given **/
        public Texture texture;
    }

    /**
     * One shared instance, so the loader prepares one texture at a time, and each call to
     * loadAsync overwrites it.
     */
    public TextureData loadedData = new TextureData();

    public TextureLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        loadedData.path = fileName;
        // Reads by fileName rather than from file. Files without the marker pass through
        // unchanged.
        byte[] loadedBytes = Gdx.files.internal(fileName).readBytes();
        byte[] decryptedBytes = AssetDecryptor.decryptIfNeeded(loadedBytes);
        if (parameter == null || parameter.textureData == null) {
            loadedData.texture = null;
            Pixmap.Format format = null;
            boolean genMipMaps = false;
            Texture texture = null;
            if (parameter != null) {
                format = parameter.format;
                genMipMaps = parameter.genMipMaps;
                texture = parameter.texture;
            }
            loadedData.texture = texture;

            // Uses the decrypted bytes, so the texture data never sees the marker or the shifted
            // values.
            loadedData.textureData = new FileTextureData(file, new Pixmap(decryptedBytes, 0, decryptedBytes.length),
                    format, true);
        } else {
            loadedData.texture = parameter.texture;
            loadedData.textureData = parameter.textureData;
        }
        loadedData.bytes = decryptedBytes;
        if (!loadedData.textureData.isPrepared()) loadedData.textureData.prepare();
    }

    @Override
    public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        if (loadedData == null) return null;
        Texture texture = loadedData.texture;
        if (texture != null) {
            texture.load(loadedData.textureData);
        } else {
            // Without a target texture, the new texture is built from the textureData prepared in
            // loadAsync, which releases its image once uploaded.
            texture = new Texture(loadedData.textureData);
        }
        // Without parameters, the texture keeps the filters and wraps it was created with.
        if (parameter != null) {
            texture.setFilter(parameter.minFilter, parameter.magFilter);
            texture.setWrap(parameter.uWrap, parameter.vWrap);
        }
        return texture;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureParameter parameter) {
        // Textures have no dependencies, so null is returned instead of a list.
        return null;
    }

}
