// Stand-in for Forge's IConfigElement (1.7.10).
package cpw.mods.fml.client.config;

import java.util.List;

/**
 * Forge's interface declares many more methods.
 */
public interface IConfigElement {
    String getName();

    List<IConfigElement> getChildElements();

    Object get();
}
