package game.core;

import f.b.a.f_2;

public class Platform {
    public static boolean isDesktop() {
        // Compares the running application type with a single value; every other type gives false.
        return f_2.a.getType() == f.b.a.a.a_2.Desktop;
    }

    public static boolean isWebGL() {
        return f_2.a.getType() == f.b.a.a.a_2.WebGL;
    }

}
