package game.engine;

import f.b.a.r.s.k;
import f.b.a.r.u.s;
import f.b.a.w.j0;
import f.b.a.w.w;

import java.util.Comparator;

/**
 * Static holder for the stage, batch, shader and timing shared by the game. initialize must run
 * before any method that reads stage, batch or the camera.
 */
public final class GameEngine {

    /**
     * render calls drawBefore and then drawAfter in the same frame. drawBefore gets a camera field
     * and hookX; drawAfter gets another camera field and hookY.
     */
    public static interface DrawHook {
        // Called after the stage is drawn; the batch is already begun, so no begin()/end() calls are needed
        public void drawBefore(f.b.a.r.s.a batch, float viewport, float hook);
        public void drawAfter(f.b.a.r.s.a batch, float viewport, float hook);
    }

    /**
     * Returns true when the action is finished, and it is then removed from namedActions. It is
     * called once per unpaused frame with that frame's delta.
     */
    public static interface ExpiringAction {
        boolean isExpired(float delta);
    }

    /**
     * Sum of every frame's delta, paused frames included. It is a double so long runs do not lose
     * small deltas to float rounding.
     */
    public static double elapsedTime;
    public static float hookX;
    public static float hookY;

    public static f.b.a.r.b clearColor = f.b.a.r.b.i;

    public static float deltaTime = 0;
    /**
     * 1.f keeps the division in float, giving about 0.0333 s; 1 / 30 in int arithmetic would be 0.
     */
    public static float fixedStep = 1.f / 30;

    public static f.b.a.v.a.h_2 stage;
    public static k batch;
    public static s shader;

    public static boolean paused = false;


    static public w<String, ExpiringAction> namedActions = new w<String, ExpiringAction>();

    static public DrawHook drawHook;

    /**
     * Runs disposeScreen for every screen and then requests a collection. System.gc is only a hint
     * to the JVM.
     */
    public static void disposeAll() {
        for (Screen screen : Screen.values()) {
            disposeScreen(screen);
        }
        System.gc();
    }

    public static void disposeScreen(Screen screen) {
        getScreenGroup(screen).W();
    }

    public static void resetStage() {
        getRootGroup().Y();
    }

    /**
     * Throws IllegalArgumentException instead of returning a shader whose check reported false, so
     * initialize stops at once.
     */
    static public s createDefaultShader() {
        String vertexShader = "attribute vec4 a_position;\n" //
                + "attribute vec4 a_color;\n"//
                + "attribute vec2 a_texCoord0;\n"//
                + "uniform mat4 u_projTrans;\n"//
                + "varying vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n"//
                + "\n"//
                + "void main()\n"//
                + "{\n" //
                + "   v_color = a_color;\n"//
                + "   v_color.a = v_color.a * (255.0/254.0);\n" //
                + "   v_texCoords = a_texCoord0;\n"//
                + "   gl_Position =  u_projTrans * a_position;\n" //
                + "}\n";
        // GLSL ES needs a default float precision. Desktop GLSL has no precision qualifiers, so
        // LOWP expands to nothing there.
        String fragmentShader = "#ifdef GL_ES\n" //
                + "#define LOWP lowp\n" //
                + "precision mediump float;\n" //
                + "#else\n"//
                + "#define LOWP \n" //
                + "#endif\n" //
                + "varying LOWP vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n"//
                + "uniform sampler2D u_texture;\n"//
                + "void main()\n"//
                + "{\n" //
                + "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n" //
                + "}";

        s shader = new s(vertexShader, fragmentShader);
        if (shader.Z() == false) {
            throw new IllegalArgumentException("Error compiling shader: " + shader.W());
        }
        return shader;
    }

    public static void initScreen(Screen screen) {
        ScreenGroup grp = new ScreenGroup();
        screen.init(grp);
        stage.Q(grp);
    }

    public static f.b.a.r.j_2 getCamera() {
        return (f.b.a.r.j_2)stage.f0();
    }

    public static float getDeltaTime() {
        return deltaTime;
    }

    public static int getViewWidth() {
        return (int)stage.h0();
    }

    public static float getWorldHeight() {
        return stage.getHeight();
    }

    public static ScreenGroup getScreenGroup(Screen screen) {
        return screen.getGroup();
    }

    public static float getFixedStep() {
        return fixedStep;
    }

    static public f.b.a.v.a.h_2 getStage() {
        return stage;
    }

    public static f.b.a.v.a.e_2 getRootGroup() {
        return stage.i0();
    }

    public static int getScreenWidth() {
        return (int)stage.j0().h();
    }
    public static int getScreenHeight() {
        return (int)stage.j0().i();
    }


    public static void afterInit() {
    }

    /**
     * Order matters: the batch is built with the shader, the stage with the batch, and screens are
     * added only once the stage exists.
     */
    public static void initialize(float viewWidth, float viewHeight, float hookX, float hookY, DrawHook drawHook) {
        shader = createDefaultShader();

        GameEngine.hookX = hookX;
        GameEngine.hookY = hookY;
        GameEngine.drawHook = drawHook;

        batch = new k(3000, shader);
        stage = new f.b.a.v.a.h_2(new f.b.a.w.t0.a(viewWidth, viewHeight), batch);
        getCamera().e(false, viewWidth, viewHeight);
        getCamera().f(hookX, hookY);

        f.b.a.f_2.d.b(stage);
        f.b.a.f_2.d.a(true);

        initScreens();
        afterInit();
    }

    public static void initScreens() {
        for (Screen screen : Screen.values()) {
            initScreen(screen);
        }
    }

    /** Registers the action under the id, or removes the id when the action is null. */
    static public void setNamedAction(String id, ExpiringAction action) {
        if (action != null) {
            namedActions.u(id, action);
        } else {
            namedActions.x(id);
        }
    }

    /** Clears the screen, sorts the screens, runs the named actions and updates and draws the stage. */
    public static void render() {

        f.b.a.f_2.f.c(clearColor.a, clearColor.b, clearColor.c, clearColor.d);
        // clear the color buffer
        f.b.a.f_2.f.H(16384);

        deltaTime = f.b.a.f_2.b.d();

        // Z-order sort render list
        sortAllScreens();

        updateActions(deltaTime);
        stage.N(deltaTime);

        stage.b0();

        // The batch is begun only when a hook is set, and both hook calls share one begin/end
        // pair.
        if (drawHook != null) {
            batch.K();
            drawHook.drawBefore(batch, getCamera().k, hookX);
            drawHook.drawAfter(batch, getCamera().j, hookY);
            batch.l();
        }

        elapsedTime += deltaTime;
    }

    public static void setClearColor(f.b.a.r.b clearColor) {
        GameEngine.clearColor = clearColor;
    }

    public static void sortChildren (f.b.a.v.a.e_2 group, Comparator comparator) {
        j0.a().b(group.h1(), comparator);
    }

    public static void sortScreen (Screen screen) {
        sortChildren(getScreenGroup(screen), screen.getComparator());
    }
    public static void sortAllScreens () {
        for (Screen screen : Screen.values()) {
            // Screens without a comparator keep their current child order.
            if (screen.getComparator() != null) {
                sortScreen(screen);
            }
        }
    }

    /** Ticks the named actions unless paused and removes those that report themselves expired. */
    public static void updateActions(float deltaTime) {
        // While paused nothing is ticked, so actions neither advance nor expire.
        if (!paused) {
            w.e_2 ite = namedActions.D();
            ite.i();
            while (ite.hasNext()) {
                ExpiringAction expiringAction = (ExpiringAction) ite.next();
                if (expiringAction.isExpired(deltaTime)) {
                    ite.remove();
                }
            }

        }
    }

}
