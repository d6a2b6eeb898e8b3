// The start example: does Forge's part. Loads the mod, posts events and opens its settings screen.
package example;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import lotr.common.entity.npc.LOTREntityUtumnoOrc;
import lotr.common.entity.npc.LOTREntityUtumnoTroll;
import lotr.common.entity.npc.LOTREntityUtumnoWarg;
import lotr.common.entity.projectile.LOTREntitySpear;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import ralmelix.RalmeLixExpansion;

public class ForgeStart {
    public static void main(String[] args) throws Exception {
        Mod mod = RalmeLixExpansion.class.getAnnotation(Mod.class);
        File configFile = new File(args.length > 0 ? args[0] : "target/config", mod.modid() + ".cfg");
        // Forge creates the mod by reflection and calls its @EventHandler methods; here preInit
        // and init are called directly.
        RalmeLixExpansion instance = new RalmeLixExpansion();
        instance.preInit(new FMLPreInitializationEvent(configFile));
        instance.init(new FMLInitializationEvent());
        System.out.println("Loaded " + mod.name() + " with " + configFile);

        World world = new World(false);
        EntityLivingBase orc = new LOTREntityUtumnoOrc(world);
        EntityLivingBase warg = new LOTREntityUtumnoWarg(world);
        for (EntityLivingBase entity : new EntityLivingBase[] { orc, warg, new LOTREntityUtumnoTroll(world) }) {
            double before = entity.maxHealth;
            // Posted by hand, unlike Forge, which posts it when the world spawns the entity.
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, world));
            System.out.println(entity.getClass().getSimpleName() + " joins: max health " + before + " -> "
                + entity.maxHealth);
        }

        EntityLivingBase player = new EntityPlayer(world);
        LivingHurtEvent[] hits = { new LivingHurtEvent(warg, new DamageSource(orc, orc, false), 5.0f),
            new LivingHurtEvent(player, new DamageSource(new LOTREntitySpear(world, orc), orc, true), 5.0f) };
        for (LivingHurtEvent hit : hits) {
            MinecraftForge.EVENT_BUS.post(hit);
            System.out.println(hit.source.func_76364_f().getClass().getSimpleName() + " hits "
                + hit.entity.getClass().getSimpleName() + ": damage 5.0 -> " + hit.ammount + ", effects "
                + hit.entityLiving.effects + ", burning " + hit.entity.fireTicks + " ticks");
        }

        // Forge calls initialize with the client on a new factory; this skips that call.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class)
            .newInstance(new GuiScreen());
        System.out.println("Settings screen \"" + screen.title + "\" of " + screen.modID);
        for (IConfigElement category : screen.configElements) {
            System.out.println("  " + category.getName());
            for (IConfigElement key : category.getChildElements()) {
                System.out.println("    " + key.getName() + " = " + key.get());
            }
        }
    }
}
