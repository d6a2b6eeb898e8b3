// Stand-in for Minecraft's PotionEffect (1.7.10).
package net.minecraft.potion;

public class PotionEffect {
    public final int id;
    public final int duration;
    public final int amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Minecraft prints the effect's name instead of its id.
     */
    public String toString() {
        return "potion " + id + " level " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
