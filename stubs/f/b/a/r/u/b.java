// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.glutils.FileTextureData and does no work of its own.
package f.b.a.r.u;

import com.badlogic.gdx.graphics.glutils.FileTextureData;

public class b extends FileTextureData implements f.b.a.r.p {
    public b(f.b.a.q.a file, f.b.a.r.k preloadedPixmap, f.b.a.r.k.c format, boolean useMipMaps) {
        super(file, preloadedPixmap, f.b.a.r.k.c.real(format), useMipMaps);
    }
}
