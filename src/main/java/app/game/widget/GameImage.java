/*
 * A scene2d Image built directly from one texture atlas region.
 */
package app.game.widget;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * An image of an atlas region.
 */
public class GameImage extends Image {
    public GameImage(TextureAtlas.AtlasRegion region) {
        super(region);
    }
}
