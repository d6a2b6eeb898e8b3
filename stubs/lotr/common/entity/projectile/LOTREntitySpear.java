// Stand-in for the LOTR mod's thrown spear.
package lotr.common.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LOTREntitySpear extends Entity {
    public Entity shootingEntity;

    public LOTREntitySpear(World world, Entity shootingEntity) {
        super(world);
        this.shootingEntity = shootingEntity;
    }
}
