// Facade over libGDX 1.12.1 (stubs/): the project names libGDX through short names; this class hands each on to
// com.badlogic.gdx.utils.Timer and does no work of its own.
package f.b.a.w;

import com.badlogic.gdx.utils.Timer;

public class p0 {
    /** Timer.Task. */
    public abstract static class a extends Timer.Task {
    }

    public static void c(a task, float delaySeconds) { Timer.schedule(task, delaySeconds); }
}
