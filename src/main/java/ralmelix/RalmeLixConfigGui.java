/*
 * Builds the mod's in-game settings screen from the two categories that RalmeLixExpansion fills
 * during pre-initialization, so edits made here act on that same Configuration object.
 */
package ralmelix;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;

public class RalmeLixConfigGui extends GuiConfig {
    
    public RalmeLixConfigGui(GuiScreen parentScreen) {
        // The two false flags are GuiConfig's all-require-world-restart and
        // all-require-game-restart options, and the id matches the @Mod modid.
        super(parentScreen, 
            getConfigElements(), 
            "utumnoenhanced",
            false,
            false,
            "Utumno Hardcore Settings");
    }
    
    /**
     * Relies on RalmeLixExpansion.config having been assigned in preInit before the screen opens;
     * the list order sets the order in which the categories appear.
     */
    @SuppressWarnings("rawtypes")
    private static List<IConfigElement> getConfigElements() {
        List<IConfigElement> list = new ArrayList<IConfigElement>();
        
        // Для health_multipliers - используем получение существующей категории
        ConfigCategory healthCategory = RalmeLixExpansion.config.getCategory("health_multipliers");
        
        // Для damage_settings - используем получение существующей категории
        ConfigCategory damageCategory = RalmeLixExpansion.config.getCategory("damage_settings");
        
        list.add(new ConfigElement(healthCategory));
        list.add(new ConfigElement(damageCategory));
        
        return list;
    }
}
