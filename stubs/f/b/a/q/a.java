// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.files.FileHandle (same file and type) and does no work of its own.
package f.b.a.q;

import com.badlogic.gdx.files.FileHandle;

public class a extends FileHandle {
    public a(FileHandle handle) { super(handle.file(), handle.type()); }

    public byte[] q() { return readBytes(); }
    public void y(byte[] bytes, boolean append) { writeBytes(bytes, append); }
    public String j() { return name(); }
    public boolean f() { return isDirectory(); }
    public a l() { return new a(parent()); }
    public String m() { return path(); }
    public a v(String name) { return new a(sibling(name)); }
    public String k() { return nameWithoutExtension(); }

    public a[] h() {
        FileHandle[] children = list();
        a[] handles = new a[children.length];
        for (int i = 0; i < children.length; i++) handles[i] = new a(children[i]);
        return handles;
    }
}
