package game.loader;

import f.b.a.f_2;
import f.b.a.r.k;
import f.b.a.r.m;
import f.b.a.r.p;

/** Loader for {@link m} textures. The image bytes are read by file name and decrypted by
 * {@link AssetDecryptor} when they carry its marker. */
public class TextureLoader extends f.b.a.n.g.b<m, TextureLoader.TextureParameter> {

    static public class TextureParameter extends f.b.a.n.c<m> {
        /** the pixel format passed to the texture data **/
        public k.c format = null;
        /** read, but not applied by {@link TextureLoader} **/
        public boolean genMipMaps = false;
        /** an existing texture to load the data into, optional **/
        public m texture = null;
        /**
         * Filters default to Nearest and wraps to ClampToEdge. d applies them only when parameters
         * are given.
         */
        public m.b minFilter = m.b.Nearest, magFilter = m.b.Nearest;
        public m.c uWrap = m.c.ClampToEdge, vWrap = m.c.ClampToEdge;
        /** texture data to use instead of the loaded bytes, optional **/
        public p textureData = null;
    }

    /**
     * State prepared by c and used by d for the same file.
     */
    static public class TextureData {
        /** the file name of the texture being loaded **/
        public String path;
        /** the texture data prepared while loading **/
        public p textureData;
        /** the decrypted bytes of the image **/
        public byte[] bytes;
        /** the existing texture to load the data into, if one was given **/
        public m texture;
    }

    /**
     * One shared instance, so the loader prepares one texture at a time, and each call to c
     * overwrites it.
     */
    public TextureData loadedData = new TextureData();

    public TextureLoader(f.b.a.n.g.e_2 resolver) {
        super(resolver);
    }

    @Override
    public void c(f.b.a.n.e_2 manager, String fileName, f.b.a.q.a file, TextureParameter parameter) {
        loadedData.path = fileName;
        // Reads by fileName rather than from file. Files without the marker pass through
        // unchanged.
        byte[] loadedBytes = f_2.e.a(fileName).q();
        byte[] decryptedBytes = AssetDecryptor.decryptIfNeeded(loadedBytes);
        if (parameter == null || parameter.textureData == null) {
            loadedData.texture = null;
            k.c format = null;
            boolean genMipMaps = false;
            m texture = null;
            if (parameter != null) {
                format = parameter.format;
                genMipMaps = parameter.genMipMaps;
                texture = parameter.texture;
            }
            loadedData.texture = texture;

            // Uses the decrypted bytes, so the texture data never sees the marker or the shifted
            // values.
            loadedData.textureData = new f.b.a.r.u.b(file, new k(decryptedBytes, 0, decryptedBytes.length),
                    format, true);
        } else {
            loadedData.texture = parameter.texture;
            loadedData.textureData = parameter.textureData;
        }
        loadedData.bytes = decryptedBytes;
        if (!loadedData.textureData.c()) loadedData.textureData.b();
    }

    @Override
    public m d(f.b.a.n.e_2 manager, String fileName, f.b.a.q.a file, TextureParameter parameter) {
        if (loadedData == null) return null;
        m texture = loadedData.texture;
        if (texture != null) {
            texture.c0(loadedData.textureData);
        } else {
            // Without a target texture, the new texture is built from the textureData prepared in
            // c, which releases its image once uploaded.
            texture = new m(loadedData.textureData);
        }
        // Without parameters, the texture keeps the filters and wraps it was created with.
        if (parameter != null) {
            texture.C(parameter.minFilter, parameter.magFilter);
            texture.H(parameter.uWrap, parameter.vWrap);
        }
        return texture;
    }

    @Override
    public f.b.a.w.a<f.b.a.n.a> a(String fileName, f.b.a.q.a file, TextureParameter parameter) {
        // Textures have no dependencies, so null is returned instead of a list.
        return null;
    }

}
