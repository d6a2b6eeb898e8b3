// Stand-in for the LOTR mod's LOTREntityNPC.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class LOTREntityNPC extends EntityLivingBase {
    public LOTREntityNPC(World world) {
        super(world);
    }
}
