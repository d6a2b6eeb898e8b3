// Stand-in for Minecraft's Potion (1.7.10).
package net.minecraft.potion;

/**
 * Holds just three of Minecraft's potions.
 */
public class Potion {
    public static final Potion field_76421_d = new Potion(2); // slowness
    public static final Potion field_76440_q = new Potion(15); // blindness
    public static final Potion field_76437_t = new Potion(18); // weakness
    public final int field_76415_H;

    private Potion(int id) {
        field_76415_H = id;
    }
}
