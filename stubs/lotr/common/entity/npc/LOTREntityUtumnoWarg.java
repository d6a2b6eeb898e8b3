// Stand-in for the LOTR mod's Utumno warg.
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityUtumnoWarg extends LOTREntityNPC {
    public LOTREntityUtumnoWarg(World world) {
        super(world);
    }
}
