package app.game;

import app.croc.game.CrocGameScreen;
import f.b.a.r.s.m;
import f.b.a.v.a.e_2;
import f.b.a.v.a.k.h_2;
import f.b.a.v.a.k.k;
import f.b.a.v.a.k.p;
import game.core.GameAssets;
import game.ui.UiFactory;

import java.util.ArrayList;

/**
 * Builds a level list and a stage list. The stage list is rebuilt for whichever level entry the
 * level list settles on.
 */
public class LevelSelectScreen extends e_2
{
    public e_2 levelRoot = new e_2();
    public e_2 stageRoot = new e_2();
    public e_2 contentGroup;
    public k levelList;
    public k stageList;
    public int stage = 1;
    public static LevelSelectScreen instance;
    public int cellWidth = 268;
    public int cellHeight = 53;
    public int listWidth = 268;
    public int listHeight = 152;

    /**
     * contentGroup is created before buildLevels and initStages, because both attach to it. Levels
     * are built before stages because resetStageList places the stage list relative to levelList.
     */
    public LevelSelectScreen(e_2 group)
    {
        instance = this;
        group.X0(contentGroup = new e_2());
        buildLevels();
        initStages();
    }

    public static f.b.a.v.a.k.e_2 createBackground(f.b.a.r.b color, float x, float y, int align, int width, int height, e_2 group)
    {
        f.b.a.v.a.k.e_2 bg = new f.b.a.v.a.k.e_2(createColorRegion(width, height));
        bg.q(color);
        bg.L0(x, y, align);
        if (group != null) {
            group.X0(bg);
        }
        return bg;
    }

    public static h_2 createLabel(String text, f.b.a.r.b color, float scale, float width, float height, int align, e_2 group )
    {
        h_2 lab = UiFactory.createLabel(text, GameAssets.font);
        group.X0(lab);
        lab.L0(width,height,align);
        lab.c1(scale);
        lab.q(color);
        return lab;
    }

    public static k createList(f.b.a.v.a.b bg, float width, float height, int align, float bgwidth, float bgheight, e_2 group)
    {
        k list;
        list = new k(bg);
        list.P0(bgwidth,bgheight);
        list.L0(width,height,align);
        if (group != null) {
            group.X0(list);
        }
        return list;
    }

    /** The last region made by createColorRegion; backgrounds of its size share it. */
    private static m colorRegion;

    public static m createColorRegion(int width, int height)
    {
        if (colorRegion != null && colorRegion.c() == width && colorRegion.b() == height) {
            return colorRegion;
        }
        f.b.a.r.k pixel = new f.b.a.r.k(width, height, f.b.a.r.k.c.RGBA8888);
        pixel.q(f.b.a.r.b.e);
        pixel.s(0, 0, width, height);
        f.b.a.r.m tex = new f.b.a.r.m(pixel);
        pixel.a();
        return colorRegion = new m(tex);
    }

    public void buildLevels()
    {
        contentGroup.X0(levelRoot);
        p flow = new p();
        // This reads CrocGameScreen.instance, so that screen must already exist when this
        // constructor runs.
        levelList = createList(flow,0,((CrocGameScreen.instance.penaltyBoxGroup.u0(1) - 20)),16,listWidth,listHeight,levelRoot);
        // Builds 11 entries with labels 1 to 11. Only i = 1..9 are shown, so the visible labels
        // are 2 to 10.
        for (int i = 0; i < 11; i++) {
            e_2 container = new e_2();
            // first and last entries are hidden padding
            if (i < 1 || i > 9)
            {
                container.S0(false);
            }
            container.P0(cellWidth,cellHeight);
            f.b.a.v.a.b bg = createBackground(f.b.a.r.b.e,0,0,12,cellWidth,cellHeight,container);
            bg.S0(false);
            int index = (i + 1);
            createLabel("" + index, f.b.a.r.b.i, 0.5F, bg.s0(1),  bg.u0(1),1,  container );
            flow.r1(container);
            flow.I1();
        }
        ArrayList<Float> posList = new ArrayList<>();
        // Gives nine snap positions, one per visible entry: 0, 0.125, ..., 1. Their spacing, 1/8 =
        // 0.125, is passed as the snap window.
        for (int i = 0; i < 9; i++) {
            posList.add((float) i / 8);
        }
        levelList.F1(false);
        levelList.U(new LevelListListener(this, posList, 0.125F));
    }

    /**
     * For stage 2: label_count = 4, which gives 5 entries with 3 visible (labels 1 to 3). The snap
     * positions are 0, 0.5 and 1, and the window is 0.5.
     */
    public void rebuildStages()
    {
        resetStageList();
        int number = (stage + 2) + 1;
        int label_count = number - 1;
        final int fnumber = (stage + 2) - 1;
        final float divisor = fnumber - 1.0F;
        final ArrayList<Float> posList = new ArrayList<Float>();
        final float middle = 1.0F / divisor;
        // scroll positions of the visible entries
        for (int i = 0; i < fnumber; i++) {
            posList.add((float) i / divisor);
        }
        populateStages(label_count);
        stageList.F1(false);
        stageList.V(new StageListListener(this, posList, middle));
    }

    /**
     * With count 2, only the entry labelled 1 is visible.
     */
    public void initStages()
    {
        resetStageList();
        populateStages(2);
    }

    /**
     * Adds count + 1 entries labelled 0..count. The first and last are hidden, so the visible
     * labels run from 1 to count - 1.
     */
    public void populateStages( int count)
    {
        p flow = (p) stageList.v1();
        for (int i = -1; i < count; i++)
        {
            e_2 container = new e_2();
            if (i < 0 || i > (count - 1) - 1)
            {
                container.S0(false);
            }
            container.P0(cellWidth,cellHeight);
            f.b.a.v.a.b bg = createBackground(f.b.a.r.b.e,0, 0, 12,cellWidth,cellHeight, container);
            bg.S0(false);
            int index = (i + 1);
            createLabel("" + index, f.b.a.r.b.i, 0.5F, bg.s0(1),  bg.u0(1),1,  container );
            flow.r1(container);
            flow.I1();
        }
    }

    /**
     * Discards the previous stage list and makes a new one, placed from levelList's current
     * position.
     */
    public void resetStageList()
    {
        stageRoot.C0();
        stageRoot.b1();
        if (stageList != null)
        {
            stageList.C0();
            stageList.b1();
        }
        contentGroup.X0(stageRoot);
        stageList = createList(new p(), levelList.s0(16), levelList.u0(1), 8, listWidth, listHeight, stageRoot);
    }
} //end LevelSelectScreen class
