/*
 * Runs the game's one static stage. initialize must come first: it builds the shader, the sprite
 * batch, the stage and camera, and one ScreenGroup per Screen value, and the other methods rely on
 * them. Each frame, render clears the screen, sorts the screens that have a comparator, ticks the
 * named actions, and acts and draws the stage. It then gives the optional draw hook its own batch
 * pass.
 */
package game.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Sort;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Comparator;

public final class GameEngine {

    /**
     * render calls drawBefore, then drawAfter. drawBefore gets the camera's viewport height and
     * hookX; drawAfter gets its viewport width and hookY.
     */
    public static interface DrawHook {
        // Called after the stage is drawn; the batch is already begun, so no begin()/end() calls are needed
        public void drawBefore(Batch batch, float viewport, float hook);
        public void drawAfter(Batch batch, float viewport, float hook);
    }

    /**
     * isExpired is called once per unpaused frame with that frame's delta; returning true removes
     * the action from namedActions.
     */
    public static interface ExpiringAction {
        boolean isExpired(float delta);
    }

    /**
     * Sum of every frame's delta in seconds, whether paused or not.
     */
    public static double elapsedTime;
    /**
     * hookX and hookY shift the camera in initialize and are handed to the draw hook each frame.
     */
    public static float hookX;
    public static float hookY;

    public static Color clearColor = Color.BLACK;

    public static float deltaTime = 0;
    public static float fixedStep = 1.f / 30;

    public static Stage stage;
    public static SpriteBatch batch;
    public static ShaderProgram shader;

    /**
     * When true, named actions are neither ticked nor removed, but the stage still acts and
     * elapsedTime still grows.
     */
    public static boolean paused = false;


    static public ObjectMap<String, ExpiringAction> namedActions = new ObjectMap<String, ExpiringAction>();

    static public DrawHook drawHook;

    /**
     * Clears the children of every screen's group, leaving the empty groups on the stage, then
     * asks the JVM to collect garbage.
     */
    public static void disposeAll() {
        for (Screen screen : Screen.values()) {
            disposeScreen(screen);
        }
        System.gc();
    }

    public static void disposeScreen(Screen screen) {
        getScreenGroup(screen).clear();
    }

    public static void resetStage() {
        getRootGroup().clearListeners();
    }

    /**
     * The vertex stage scales alpha by 255/254, as the library's default sprite shader does, so
     * the highest alpha the batch packs reaches 1.0. The fragment stage multiplies the vertex
     * color by the texture sample. A compile failure throws IllegalArgumentException carrying the
     * shader log.
     */
    static public ShaderProgram createDefaultShader() {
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

        ShaderProgram shader = new ShaderProgram(vertexShader, fragmentShader);
        if (shader.isCompiled() == false) {
            throw new IllegalArgumentException("Error compiling shader: " + shader.getLog());
        }
        return shader;
    }

    /**
     * Each call appends a new group to the stage. initScreens therefore stacks the groups in
     * Screen.values() order, and later screens draw over earlier ones.
     */
    public static void initScreen(Screen screen) {
        ScreenGroup grp = new ScreenGroup();
        screen.init(grp);
        stage.addActor(grp);
    }

    public static OrthographicCamera getCamera() {
        return (OrthographicCamera)stage.getCamera();
    }

    public static float getDeltaTime() {
        return deltaTime;
    }

    public static int getViewWidth() {
        return (int)stage.getWidth();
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

    static public Stage getStage() {
        return stage;
    }

    public static Group getRootGroup() {
        return stage.getRoot();
    }

    public static int getScreenWidth() {
        return stage.getViewport().getScreenWidth();
    }
    public static int getScreenHeight() {
        return stage.getViewport().getScreenHeight();
    }


    public static void afterInit() {
    }

    public static void initialize(float viewWidth, float viewHeight, float hookX, float hookY, DrawHook drawHook) {
        shader = createDefaultShader();

        GameEngine.hookX = hookX;
        GameEngine.hookY = hookY;
        GameEngine.drawHook = drawHook;

        // Holds up to 3000 sprites before it has to flush.
        batch = new SpriteBatch(3000, shader);
        stage = new Stage(new ExtendViewport(viewWidth, viewHeight), batch);
        // setToOrtho centres the camera on half the view size, and translate then shifts it by the
        // hook. For example, a 480 by 800 view with hook (-240, -400) ends up centred on (0, 0).
        getCamera().setToOrtho(false, viewWidth, viewHeight);
        getCamera().translate(hookX, hookY);

        // The stage receives all input, and the Back key is caught by the application rather than
        // handled by the system.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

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
        // A second call with the same id replaces the earlier action.
        if (action != null) {
            namedActions.put(id, action);
        } else {
            namedActions.remove(id);
        }
    }

    /** Clears the screen, sorts the screens, runs the named actions and updates and draws the stage. */
    public static void render() {

        Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Stored so that getDeltaTime returns this frame's value to everything that runs during
        // it.
        deltaTime = Gdx.graphics.getDeltaTime();

        // Z-order sort render list
        sortAllScreens();

        updateActions(deltaTime);
        stage.act(deltaTime);

        stage.draw();

        // The hook gets its own begin/end pass on the stage's batch, after the stage is drawn, so
        // it draws over everything the stage drew.
        if (drawHook != null) {
            batch.begin();
            drawHook.drawBefore(batch, getCamera().viewportHeight, hookX);
            drawHook.drawAfter(batch, getCamera().viewportWidth, hookY);
            batch.end();
        }

        elapsedTime += deltaTime;
    }

    public static void setClearColor(Color clearColor) {
        GameEngine.clearColor = clearColor;
    }

    public static void sortChildren (Group group, Comparator comparator) {
        // Sorts the group's child array in place with the shared Sort instance; children later in
        // the array are drawn later, on top.
        Sort.instance().sort(group.getChildren(), comparator);
    }

    public static void sortScreen (Screen screen) {
        sortChildren(getScreenGroup(screen), screen.getComparator());
    }
    public static void sortAllScreens () {
        for (Screen screen : Screen.values()) {
            if (screen.getComparator() != null) {
                sortScreen(screen);
            }
        }
    }

    /** Ticks the named actions unless paused and removes those that report themselves expired. */
    public static void updateActions(float deltaTime) {
        if (!paused) {
            // values() may hand back a shared iterator, so reset() starts it from the first entry.
            ObjectMap.Values ite = namedActions.values();
            ite.reset();
            while (ite.hasNext()) {
                ExpiringAction expiringAction = (ExpiringAction) ite.next();
                if (expiringAction.isExpired(deltaTime)) {
                    ite.remove();
                }
            }

        }
    }

}
