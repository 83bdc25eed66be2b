/*
 * Builds a two-column picker: a scroll list of levels, with a stage list to its right whose length
 * depends on the chosen level. Each list is a Table of fixed-size cells with number labels and one
 * hidden cell at each end. Releasing either list starts a snap action that settles the scroll on a
 * stored position. A level snap calls rebuildStages, which throws away the stage pane and builds a
 * new one. The constructor reads CrocGameScreen.instance, so that screen must be built first.
 */
package app.game;

import app.croc.game.CrocGameScreen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import game.core.GameAssets;
import game.ui.UiFactory;

import java.util.ArrayList;

public class LevelSelectScreen extends Group
{
    public Group levelRoot = new Group();
    public Group stageRoot = new Group();
    public Group contentGroup;
    public ScrollPane levelList;
    public ScrollPane stageList;
    /**
     * Snap index of the chosen level entry, 0 to 8, set by LevelSnapAction. Index 0 is the first
     * visible cell, labelled 2. rebuildStages sizes the stage list from it.
     */
    public int level = 1;
    public static LevelSelectScreen instance;
    /**
     * Sizes are in pixels. A list 152 high shows just under three cells of height 53.
     */
    public int cellWidth = 268;
    public int cellHeight = 53;
    public int listWidth = 268;
    public int listHeight = 152;

    public LevelSelectScreen(Group group)
    {
        instance = this;
        group.addActor(contentGroup = new Group());
        buildLevels();
        initStages();
    }

    /**
     * Tints a white texture, so one region serves every colour of a given size. group may be null
     * to leave the image unattached.
     */
    public static Image createBackground(Color color, float x, float y, int align, int width, int height, Group group)
    {
        Image bg = new Image(createColorRegion(width, height));
        bg.setColor(color);
        bg.setPosition(x, y, align);
        if (group != null) {
            group.addActor(bg);
        }
        return bg;
    }

    /**
     * Unlike the other helpers, this one adds to group without a null check, so group must not be
     * null.
     */
    public static Label createLabel(String text, Color color, float scale, float x, float y, int align, Group group )
    {
        Label lab = UiFactory.createLabel(text, GameAssets.font);
        group.addActor(lab);
        lab.setPosition(x,y,align);
        lab.setFontScale(scale);
        lab.setColor(color);
        return lab;
    }

    public static ScrollPane createList(Actor content, float x, float y, int align, float width, float height, Group group)
    {
        ScrollPane list;
        list = new ScrollPane(content);
        list.setSize(width,height);
        list.setPosition(x,y,align);
        if (group != null) {
            group.addActor(list);
        }
        return list;
    }

    /** The last region made by createColorRegion; backgrounds of its size share it. */
    private static TextureRegion colorRegion;

    /**
     * Returns the cached region when the size matches. Otherwise it fills a new white RGBA8888
     * pixmap, uploads it as a texture and caches that region, replacing the previous one, so
     * alternating sizes create a new texture on each call.
     */
    public static TextureRegion createColorRegion(int width, int height)
    {
        if (colorRegion != null && colorRegion.getRegionWidth() == width && colorRegion.getRegionHeight() == height) {
            return colorRegion;
        }
        Pixmap pixel = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixel.setColor(Color.WHITE);
        pixel.fillRectangle(0, 0, width, height);
        // The texture holds the uploaded pixels, so the pixmap can be disposed straight after.
        Texture tex = new Texture(pixel);
        pixel.dispose();
        return colorRegion = new TextureRegion(tex);
    }

    public void buildLevels()
    {
        contentGroup.addActor(levelRoot);
        Table flow = new Table();
        // The list's right edge is at x 0, and its centre sits 20 below the centre of the penalty
        // box group.
        levelList = createList(flow,0,((CrocGameScreen.instance.penaltyBoxGroup.getY(Align.center) - 20)),Align.right,listWidth,listHeight,levelRoot);
        // Eleven cells: i 0 and i 10 are hidden, and i 1 to 9 show labels 2 to 10.
        for (int i = 0; i < 11; i++) {
            Group container = new Group();
            // first and last entries are hidden padding
            if (i < 1 || i > 9)
            {
                container.setVisible(false);
            }
            container.setSize(cellWidth,cellHeight);
            Actor bg = createBackground(Color.WHITE,0,0,Align.bottomLeft,cellWidth,cellHeight,container);
            // Only the label shows; the hidden background just gives the cell its size and the
            // label's centre point.
            bg.setVisible(false);
            int index = (i + 1);
            createLabel("" + index, Color.BLACK, 0.5F, bg.getX(Align.center),  bg.getY(Align.center),Align.center,  container );
            flow.add(container);
            flow.row();
        }
        ArrayList<Float> posList = new ArrayList<>();
        // Nine snap points, one per visible cell, 1/8 apart from 0 to 1. The cell size passed
        // below is also 1/8, so each point accepts a rest within 0.0625 of it.
        for (int i = 0; i < 9; i++) {
            posList.add((float) i / 8);
        }
        levelList.setFadeScrollBars(false);
        // It is added as a capture listener, so it gets the touch even when the touch lands on a
        // cell inside the list.
        levelList.addCaptureListener(new LevelListListener(this, posList, 0.125F));
    }

    /**
     * For level 2: label_count = 4, which gives 5 entries with 3 visible (labels 1 to 3). The snap
     * positions are 0, 0.5 and 1, and the window is 0.5.
     */
    public void rebuildStages()
    {
        resetStageList();
        // label_count is level + 2 and fnumber, the number of snap positions, is level + 1.
        // divisor is one less than fnumber, so the positions run from 0 to 1 in steps of spacing.
        int number = (level + 2) + 1;
        int label_count = number - 1;
        final int fnumber = (level + 2) - 1;
        final float divisor = fnumber - 1.0F;
        final ArrayList<Float> posList = new ArrayList<Float>();
        final float spacing = 1.0F / divisor;
        // scroll positions of the visible entries
        for (int i = 0; i < fnumber; i++) {
            posList.add((float) i / divisor);
        }
        populateStages(label_count);
        stageList.setFadeScrollBars(false);
        // The new listener goes on the new pane, and the old one is dropped along with the old
        // pane.
        stageList.addListener(new StageListListener(this, posList, spacing));
    }

    /**
     * Initial stage list shown before any level snap: three cells, of which only the one labelled
     * 1 is visible.
     */
    public void initStages()
    {
        resetStageList();
        populateStages(2);
    }

    /**
     * Adds count + 1 cells to the current stage table. The cells at i = -1 and i = count - 1 are
     * hidden, so labels 1 to count - 1 show; with count 4 the visible labels are 1, 2 and 3.
     */
    public void populateStages( int count)
    {
        // The cast holds because resetStageList always gives the pane a Table.
        Table flow = (Table) stageList.getActor();
        for (int i = -1; i < count; i++)
        {
            Group container = new Group();
            if (i < 0 || i > (count - 1) - 1)
            {
                container.setVisible(false);
            }
            container.setSize(cellWidth,cellHeight);
            Actor bg = createBackground(Color.WHITE,0, 0, Align.bottomLeft,cellWidth,cellHeight, container);
            bg.setVisible(false);
            int index = (i + 1);
            createLabel("" + index, Color.BLACK, 0.5F, bg.getX(Align.center),  bg.getY(Align.center),Align.center,  container );
            flow.add(container);
            flow.row();
        }
    }

    /**
     * Detaches and empties the old root and pane, then creates a fresh pane holding an empty
     * Table. Its left edge sits on the level list's right edge, at the same vertical centre. It
     * reads levelList, so buildLevels must run first.
     */
    public void resetStageList()
    {
        stageRoot.remove();
        stageRoot.clearChildren();
        if (stageList != null)
        {
            stageList.remove();
            stageList.clearChildren();
        }
        contentGroup.addActor(stageRoot);
        stageList = createList(new Table(), levelList.getX(Align.right), levelList.getY(Align.center), Align.left, listWidth, listHeight, stageRoot);
    }
} //end LevelSelectScreen class
