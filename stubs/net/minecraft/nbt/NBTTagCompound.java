// Stand-in for Minecraft's NBTTagCompound (1.7.10).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only booleans, while Minecraft's compound holds every tag type.
 */
public class NBTTagCompound {
    private final Map<String, Boolean> booleans = new HashMap<String, Boolean>();

    public void func_74757_a(String key, boolean value) {
        booleans.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(booleans.get(key));
    }
}
