// Stand-in for the LOTR mod's Utumno troll.
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityUtumnoTroll extends LOTREntityNPC {
    public LOTREntityUtumnoTroll(World world) {
        super(world);
    }
}
