// Stand-in for Minecraft's EntityLivingBase (1.7.10); max health is 20 at first.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public double maxHealth = 20.0;
    public float health = 20.0f;
    public final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final IAttributeInstance maxHealthAttribute = new IAttributeInstance() {
        public double func_111125_b() {
            return maxHealth;
        }

        public void func_111128_a(double value) {
            maxHealth = value;
        }
    };

    public EntityLivingBase(World world) {
        super(world);
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attribute == SharedMonsterAttributes.field_111267_a ? maxHealthAttribute : null;
    }

    /**
     * Stored as given, while Minecraft clamps health to between zero and max health.
     */
    public void func_70606_j(float health) {
        this.health = health;
    }

    public void func_70690_d(PotionEffect effect) {
        effects.add(effect);
    }
}
