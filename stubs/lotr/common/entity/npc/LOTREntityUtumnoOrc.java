// Stand-in for the LOTR mod's Utumno orc.
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityUtumnoOrc extends LOTREntityNPC {
    public LOTREntityUtumnoOrc(World world) {
        super(world);
    }
}
