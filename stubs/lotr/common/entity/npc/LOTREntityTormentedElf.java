// Stand-in for the LOTR mod's tormented elf.
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityTormentedElf extends LOTREntityNPC {
    public LOTREntityTormentedElf(World world) {
        super(world);
    }
}
