/*
 * Registers one ParticleSprite for each name in spriteNames from the particle atlas when
 * constructed. createEffect then spawns one of them by index, at the given point, inside a new
 * child group.
 */
package common;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import game.particles.ParticleSprite;

public class ParticleEffects
{
    public static String atlasName = "particleatlas";
    public static String[] spriteNames = {
            "bite",
            "logo"
    };

    public ParticleEffects()
    {
        loadSprites();
    }

    /**
     * spriteNum indexes spriteNames, so only 0 and 1 are valid. The effect is spawned into its own
     * new group, which is added to group and returned.
     */
    public static Group createEffect(int spriteNum, Vector2 at, float speed, Group group)
    {
        Group particle = new Group();
        group.addActor(particle);
        ParticleSprite.get(spriteNames[spriteNum]).spawn(particle, at.x, at.y).start().setSpeed(speed);
        return particle;
    }

    public void loadSprites()
    {
        for (int i = 0; i < spriteNames.length; i++) {
            new ParticleSprite(spriteNames[i], atlasName, 1, 1);
        }
    }
}// end particles effects
