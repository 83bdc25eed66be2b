// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.g2d.TextureAtlas. Its pages are shown as holders whose texture (field b) is handed to
// libGDX's page when the atlas is built; a found region is handed back as an f.b.a.r.s.m.
package f.b.a.r.s;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class l extends TextureAtlas {
    /** TextureAtlas.AtlasRegion, as a TextureRegion of the same area. */
    public static class b extends m {
        public b(AtlasRegion region) { super(region); }
    }

    /** TextureAtlas.TextureAtlasData. */
    public static class d_2 extends TextureAtlasData {
        /** TextureAtlasData.Page. */
        public static class a {
            final Page page;
            public f.b.a.q.a a;
            public f.b.a.r.m b;
            public boolean c;
            public f.b.a.r.k.c d;
            public f.b.a.r.m.b e, f;

            a(Page page) {
                this.page = page;
            }
        }

        private final f.b.a.w.a<a> pages = new f.b.a.w.a<a>();

        public d_2(f.b.a.q.a packFile, f.b.a.q.a imagesDir, boolean flip) {
            super(packFile, imagesDir, flip);
            for (Page page : getPages()) {
                a holder = new a(page);
                holder.a = new f.b.a.q.a(page.textureFile);
                holder.c = page.useMipMaps;
                holder.d = f.b.a.r.k.c.valueOf(page.format.name());
                holder.e = f.b.a.r.m.b.valueOf(page.minFilter.name());
                holder.f = f.b.a.r.m.b.valueOf(page.magFilter.name());
                pages.a(holder);
            }
        }

        public f.b.a.w.a<a> a() { return pages; }

        static d_2 withTextures(d_2 data) {
            for (a page : data.pages) page.page.texture = page.b;
            return data;
        }
    }

    public l(d_2 data) { super(d_2.withTextures(data)); }

    public b g(String name) {
        AtlasRegion region = findRegion(name);
        return region == null ? null : new b(region);
    }
}
