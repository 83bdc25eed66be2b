/*
 * Builds scene2d widgets: image buttons whose states come from up to four texture regions, centred
 * white labels, and a press listener that tints an actor grey. Buttons get that listener and have
 * transform on, so they can be scaled or rotated about their centre.
 */
package game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import game.core.LeftClickListener;

public class UiFactory {
    /** Changes the actor's color while it is pressed and restores it on release. */
    public static void addPressedColorListener(Actor actor) {
        // On release the color is set to white, not to whatever color the actor had before the
        // press.
        actor.addListener(new LeftClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                actor.setColor(Color.GRAY);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                actor.setColor(Color.WHITE);
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
            }
        });
    }

    /** The first region fills every unset state of the button. */
    public static Button createImageButton(TextureRegion... regions) {

        // The slots map to up, down, disabled and checkedDown. Regions beyond the fourth are
        // ignored, and with no regions every slot stays null.
        TextureRegionDrawable[] drawables = new TextureRegionDrawable[4];
        if (regions != null) {
            for (int i = 0; i < Math.min(drawables.length, regions.length); i++) {
                drawables[i] = new TextureRegionDrawable(regions[i]);
                // With two regions a and b, up is a and down is b, while disabled and checkedDown
                // stay a.
                if (i == 0) {
                    // Done only at i == 0, so each later region overwrites just its own slot.
                    drawables[3] = drawables[2] = drawables[1] = drawables[0];
                }
            }
        }

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = drawables[0];
        style.down = drawables[1];
        style.disabled = drawables[2];
        style.checkedDown = drawables[3];

        Button button = new Button(style);
        // Button is a Group, which draws without its scale or rotation unless transform is on; the
        // centred origin makes those changes pivot on the middle.
        button.setTransform(true);
        button.setOrigin(Align.center);
        addPressedColorListener(button);

        return button;
    }

    public static Label createLabel(String text, BitmapFont font) {
        Label label = new Label(text, new Label.LabelStyle(font, Color.WHITE));
        label.setAlignment(Align.center);
        return label;
    }

}
