// Stand-in for Forge's ConfigCategory (1.7.10): its keys in file order.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

public class ConfigCategory extends LinkedHashMap<String, Property> {
    private final String name;

    ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
