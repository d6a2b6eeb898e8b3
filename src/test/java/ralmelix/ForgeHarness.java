package ralmelix;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Loads the mod as Forge does and posts the game's events on its bus; the tests extend it. */
class ForgeHarness {
    static final World SERVER = new World(false);

    /** Loads the mod with a config file holding the text given, or with none when it is null. */
    static File load(String configText) throws IOException {
        File configFile = new File(Files.createTempDirectory("config").toFile(), "utumnoenhanced.cfg");
        if (configText != null) Files.write(configFile.toPath(), configText.getBytes("UTF-8"));
        RalmeLixExpansion mod = new RalmeLixExpansion();
        mod.preInit(new FMLPreInitializationEvent(configFile));
        mod.init(new FMLInitializationEvent());
        return configFile;
    }

    static double join(EntityLivingBase entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, SERVER));
        return entity.maxHealth;
    }

    static float hurt(EntityLivingBase target, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(target, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.ammount;
    }

    static DamageSource melee(Entity attacker) {
        return new DamageSource(attacker, attacker, false);
    }

    static DamageSource shot(Entity projectile, Entity shooter) {
        return new DamageSource(projectile, shooter, true);
    }
}
