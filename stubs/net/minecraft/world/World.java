// Stand-in for Minecraft's World: field_72995_K is true on the client (1.7.10).
package net.minecraft.world;

public class World {
    public final boolean field_72995_K;

    public World(boolean client) {
        field_72995_K = client;
    }
}
