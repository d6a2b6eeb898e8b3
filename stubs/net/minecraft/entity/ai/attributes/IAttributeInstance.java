// Stand-in for Minecraft's IAttributeInstance: its base value (1.7.10).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    double func_111125_b();

    void func_111128_a(double value);
}
