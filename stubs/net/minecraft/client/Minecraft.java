// Stand-in for Minecraft's client (1.7.10).
package net.minecraft.client;

public class Minecraft {
}
