/*
 * Encrypts image assets by adding a key to every byte and appending a three-character marker, and
 * reverses this when loaded bytes carry the marker. On desktop, the first use of the class walks
 * the local textureAtlas and font folders. It rewrites each .png or .jpg file there that is not
 * yet marked.
 */
package game.loader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import game.core.Platform;

/**
 * Shifts the bytes of image assets by a fixed key; encrypted files end with a marker.
 */
public class AssetDecryptor {
    /**
     * Declared before the static block, so it is already set when encryptAssets runs during class
     * initialisation.
     */
    public static int key = 12;
    private static final String IMG_MARKER = "zen";
    private static final int MARKER_LENGTH = 3;

    static {
        encryptAssets();
    }

    public static final byte[] decryptIfNeeded(byte[] bytes) {
        if (!hasMarker(bytes)) {
            // Unmarked bytes come back as the same array, untouched.
            return bytes;
        } else {
            return stripMarker(bytes);
        }
    }

    public static final byte[] encryptBytes(byte[] bytes) {
        // Changes the given array in place and returns that same array.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = encryptByte(bytes[i]);
        }
        return bytes;
    }

    /**
     * The byte cast wraps around. With a key of 12, the byte 120 becomes -124, and decryptByte
     * maps -124 back to 120.
     */
    public static final byte encryptByte(byte b) {
        return (byte) (b + key);
    }

    /** Decrypts the bytes, dropping the trailing marker. */
    public static final byte[] stripMarker(byte[] bytes) {
        byte[] newBytes = new byte[bytes.length - MARKER_LENGTH];
        for (int i = 0; i < bytes.length - MARKER_LENGTH; i++) {
            byte b = bytes[i];
            newBytes[i] = decryptByte(b);
        }
        return newBytes;
    }

    public static final byte decryptByte(byte b) {
        return (byte) (b - key);
    }

    public static final boolean hasMarker(byte[] bytes) {
        String tail = "";
        for (int i = 0; i < MARKER_LENGTH; i++) {
            // Turns each of the last three bytes into one char to build the string compared with
            // the marker.
            tail = tail + (char)bytes[bytes.length - MARKER_LENGTH + i];
        }
        return tail.equals(IMG_MARKER);
    }

    /** On desktop, encrypts the image files of the asset folders in place. */
    public static final void encryptAssets() {
        if (!Platform.isDesktop()) {
            return;
        }

        encryptRecursive(Gdx.files.local("textureAtlas"));
        encryptRecursive(Gdx.files.local("font"));
    }

    public static final void encryptFile(FileHandle asset) {
        byte[] bytes = asset.readBytes();
        byte[] encrypted = encryptBytes(bytes);
        asset.writeBytes(encrypted, false);
        // The first write replaces the file's contents; the second appends the marker after them.
        asset.writeBytes(IMG_MARKER.getBytes(), true);
    }

    public static final void encryptIfImage(FileHandle asset) {
        if (!asset.name().endsWith(".png") && !asset.name().endsWith(".jpg")) return;
        // already encrypted
        if (hasMarker(asset.readBytes())) return;

        encryptFile(asset);
    }

    public static final void encryptRecursive(FileHandle asset) {
        if (asset.isDirectory()) {
            FileHandle[] list = asset.list();
            for (FileHandle child : list) {
                encryptRecursive(child);
            }
        } else {
            encryptIfImage(asset);
        }

    }
}
