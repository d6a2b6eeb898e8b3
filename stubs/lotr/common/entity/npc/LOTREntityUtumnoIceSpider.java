// Stand-in for the LOTR mod's Utumno ice spider.
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityUtumnoIceSpider extends LOTREntityNPC {
    public LOTREntityUtumnoIceSpider(World world) {
        super(world);
    }
}
