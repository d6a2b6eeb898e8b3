// Stand-in for Forge's LivingHurtEvent (1.7.10).
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Forge's event can be canceled to stop the damage; this one cannot.
 */
public class LivingHurtEvent extends Event {
    public final Entity entity;
    public final EntityLivingBase entityLiving;
    public final DamageSource source;
    public float ammount;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount) {
        this.entity = entity;
        this.entityLiving = entity;
        this.source = source;
        this.ammount = ammount;
    }
}
