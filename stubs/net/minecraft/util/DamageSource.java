// Stand-in for Minecraft's DamageSource: func_76364_f struck, func_76346_g is responsible (1.7.10).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity struck;
    private final Entity responsible;
    private final boolean projectile;

    /**
     * Minecraft's constructor takes a damage-type name, and subclasses add the entities.
     */
    public DamageSource(Entity struck, Entity responsible, boolean projectile) {
        this.struck = struck;
        this.responsible = responsible;
        this.projectile = projectile;
    }

    public Entity func_76364_f() {
        return struck;
    }

    public Entity func_76346_g() {
        return responsible;
    }

    public boolean func_76352_a() {
        return projectile;
    }
}
