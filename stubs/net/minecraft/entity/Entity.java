// Stand-in for Minecraft's Entity (1.7.10).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public int fireTicks;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        field_70170_p = world;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }

    /** Sets the entity on fire for the given seconds. */
    public void func_70015_d(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }
}
