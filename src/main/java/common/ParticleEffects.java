package common;

import f.b.a.t.l;
import f.b.a.v.a.e_2;
import game.particles.ParticleSprite;

public class ParticleEffects
{
    /**
     * spriteNum indexes this array: 0 is "bite", 1 is "logo".
     */
    public static String atlasName = "particleatlas";
    public static String[] spriteNames = {
            "bite",
            "logo"
    };

    /**
     * Sprites are created here under the names that createEffect later passes to
     * ParticleSprite.get.
     */
    public ParticleEffects()
    {
        loadSprites();
    }

    public static e_2 createEffect(int spriteNum, l at, float speed, e_2 group)
    {
        e_2 particle = new e_2();
        group.X0(particle);
        ParticleSprite.get(spriteNames[spriteNum]).spawn(particle, at.n, at.o).start().setSpeed(speed);
        return particle;
    }

    public void loadSprites()
    {
        for (int i = 0; i < spriteNames.length; i++) {
            new ParticleSprite(spriteNames[i], atlasName, 1, 1);
        }
    }
}// end particles effects
