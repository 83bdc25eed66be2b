// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.glutils.ShaderProgram and does no work of its own.
package f.b.a.r.u;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class s extends ShaderProgram {
    public s(String vertexShader, String fragmentShader) { super(vertexShader, fragmentShader); }

    public boolean Z() { return isCompiled(); }
    public String W() { return getLog(); }
}
