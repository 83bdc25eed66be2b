// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.scenes.scene2d.Touchable (same constants, turned into the real ones by name).
package f.b.a.v.a;

public enum i_2 { enabled, disabled, childrenOnly }
