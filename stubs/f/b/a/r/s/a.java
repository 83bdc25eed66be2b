// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.graphics.g2d.Batch.
package f.b.a.r.s;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface a extends Batch {
}
