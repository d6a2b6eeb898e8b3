// Stand-in for Forge's ConfigElement (1.7.10): a category on a GuiConfig, its keys the children.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    public String getName() {
        return category.getName();
    }

    public List<IConfigElement> getChildElements() {
        return new ArrayList<IConfigElement>(category.values());
    }

    public Object get() {
        return null;
    }
}
