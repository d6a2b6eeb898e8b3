// Stand-in for Forge's Property (1.7.10), also shown as a key on a GuiConfig.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.List;

/**
 * Forge's Property is not an IConfigElement; its screens wrap each one in a ConfigElement.
 */
public class Property implements IConfigElement {
    private final String name;
    private final String value;
    String comment;

    Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public List<IConfigElement> getChildElements() {
        return null;
    }

    public Object get() {
        return value;
    }

    public String getString() {
        return value;
    }

    public double getDouble() {
        return Double.parseDouble(value);
    }
}
