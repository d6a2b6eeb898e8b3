/*
 * Makes Utumno NPCs of the LOTR mod tougher and more dangerous, with values read from a Forge
 * config file. preInit loads health multipliers into a shared keyword map and damage settings into
 * instance fields, and init then registers this same instance on the Forge event bus, so the
 * handlers see the loaded values. When a non-player NPC joins the world, its health is fixed or
 * multiplied and a flag is stored in its entity data. On each server-side hurt event, a chain of
 * handlers adds spear and ranged bonuses, scales melee damage, reduces damage taken by Utumno mobs
 * and may slow the target.
 */
package ralmelix;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.npc.LOTREntityTormentedElf;
import lotr.common.entity.npc.LOTREntityUtumnoIceSpider;
import lotr.common.entity.npc.LOTREntityUtumnoOrc;
import lotr.common.entity.npc.LOTREntityUtumnoTroll;
import lotr.common.entity.npc.LOTREntityUtumnoWarg;
import lotr.common.entity.projectile.LOTREntitySpear;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

@Mod(modid = "utumnoenhanced", name = "Utumno Enhanced", version = "1.0",
     guiFactory = "ralmelix.RalmeLixGuiFactory")
public class RalmeLixExpansion {
    // Конфигурационные переменные
    private static Map<String, Double> KEYWORD_MULTIPLIERS = new HashMap<>();
    /**
     * Static so the config screen can reach it; assigned in preInit and null before that.
     */
    public static Configuration config;
    
    // Настраиваемые параметры урона
    private float rangedDamageBonus;
    /**
     * Filled in preInit and read only by the hurt handlers; Forge's getFloat and getInt keep each
     * value within the min and max given there, e.g. meleeDamageMultiplier stays within 1.0–2.0.
     */
    private float meleeDamageMultiplier;
    private float spearDamageBonus;
    /**
     * Durations are in ticks and are passed unchanged to PotionEffect; the config allows 0 to
     * 1200.
     */
    private int spearWeaknessDuration;
    private int spearBlindDuration;
    
    /**
     * Health and damage reduction both match these as substrings of the class's simple name.
     */
    private static final java.util.List<String> KEYWORDS = Arrays.asList(
        "UtumnoTrollFire", "UtumnoSpiderFire", "UtumnoSpiderObsidian",
        "TormentedElfWarrior", "BarrowWight3", "UtumnoOrcChieftain"
    );
    
    // Списки классов для проверки урона
    private static final java.util.List<Class<? extends Entity>> UTUMNO_MOBS = Arrays.<Class<? extends Entity>>asList(
        LOTREntityUtumnoOrc.class,
        LOTREntityTormentedElf.class
    );
    
    /**
     * Matched with isInstance, so subclasses of these three classes count too; used both for the
     * 0.5 damage reduction and for the melee multiplier.
     */
    private static final java.util.List<Class<? extends Entity>> SPIDER_WARG_TROLL = Arrays.<Class<? extends Entity>>asList(
        LOTREntityUtumnoWarg.class,
        LOTREntityUtumnoIceSpider.class,
        LOTREntityUtumnoTroll.class
    );
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Инициализация конфигурации
        config = new Configuration(event.getSuggestedConfigurationFile());
        // Loading before any get call lets values already in the file override the defaults passed
        // below.
        config.load();
        
        // Загрузка множителей здоровья
        KEYWORD_MULTIPLIERS.clear();
        // Builds one key per keyword, e.g. UtumnoTrollFireHealthMultiplier in health_multipliers,
        // and creates it with the default 2.0 when the file lacks it.
        for (String keyword : KEYWORDS) {
            String category = "health_multipliers";
            String key = keyword + "HealthMultiplier";
            String comment = "Health multiplier for " + keyword + " entities (1.0 - 2.0, default: 2.0)";
            double defaultValue = 2.0;
            double value = config.get(category, key, defaultValue, comment).getDouble();
            
            // Ограничение значения между 1.0 и 2.0
            if (value < 1.0) value = 1.0d;
            // Clamped by hand because this get call passes no range: a stored 0.5 becomes 1.0 and
            // 3.0 becomes 2.0.
            if (value > 2.0) value = 2.0d;
            
            KEYWORD_MULTIPLIERS.put(keyword, value);
        }
        
        // Загрузка настроек урона
        rangedDamageBonus = config.getFloat("rangedDamageBonus", "damage_settings", 4.0f, 0.0f, 20.0f,
            "Additional damage for NPC ranged attacks (default: 4.0)");
        
        meleeDamageMultiplier = config.getFloat("meleeDamageMultiplier", "damage_settings", 1.6f, 1.0f, 2.0f,
            "Damage multiplier for NPC melee attacks (default: 1.6)");
        
        spearDamageBonus = config.getFloat("spearDamageBonus", "damage_settings", 8.0f, 0.0f, 20.0f,
            "Additional spear damage when thrown by NPC (default: 8.0)");
        
        spearWeaknessDuration = config.getInt("spearWeaknessDuration", "damage_settings", 200, 0, 1200,
            "Duration of weakness effect from spear (in ticks, 20 ticks = 1 second, default: 200)");
        
        spearBlindDuration = config.getInt("spearBlindDuration", "damage_settings", 200, 0, 1200,
            "Duration of blind effect from spear (in ticks, default: 200)");
        
        // Writes the file only when a get call added or altered an entry, such as on the first run
        // when every key is new.
        if (config.hasChanged()) {
            config.save();
        }
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registers this instance rather than a new one, so the @SubscribeEvent methods read the
        // fields preInit filled in.
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    /**
     * Sets rather than scales: healthAttr gets the given value through func_111128_a, func_70606_j
     * receives the same value, and the HardcoreUtumnoHealthModified flag is written; without the
     * attribute, nothing changes and no flag is set.
     */
    private void setFixedHealth(EntityLivingBase entity, float health) {
        IAttributeInstance healthAttr = entity.func_110148_a(SharedMonsterAttributes.field_111267_a);
        if (healthAttr != null) {
            healthAttr.func_111128_a(health);
            entity.func_70606_j(health);
            entity.getEntityData().func_74757_a("HardcoreUtumnoHealthModified", true);
        }
    }
    
    /**
     * Same steps as setFixedHealth, but the value is baseHealth from func_111125_b times
     * multiplier; e.g. 200 with 2.0 gives 400.
     */
    private void applyHealthMultiplier(EntityLivingBase entity, double multiplier) {
        IAttributeInstance healthAttr = entity.func_110148_a(SharedMonsterAttributes.field_111267_a);
        if (healthAttr != null) {
            double baseHealth = healthAttr.func_111125_b();
            double newHealth = baseHealth * multiplier;
            healthAttr.func_111128_a(newHealth);
            entity.func_70606_j((float)newHealth);
            entity.getEntityData().func_74757_a("HardcoreUtumnoHealthModified", true);
        }
    }
    
    /**
     * Picks one health rule per non-player LOTREntityNPC, in priority order: fixed 30 for
     * LOTREntityUtumnoOrc, fixed 50 for LOTREntityUtumnoWarg, ×2.0 for a class name containing
     * Balrog, else the largest matching keyword multiplier. The early returns mean that an orc or
     * warg subclass never reaches the keyword loop.
     */
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.entity instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase)event.entity;
            
            if (entity instanceof EntityPlayer) return;
            if (!(entity instanceof LOTREntityNPC)) return;
            // The flag lives in getEntityData, so an entity that joins the world again is not
            // changed a second time.
            if (entity.getEntityData().func_74767_n("HardcoreUtumnoHealthModified")) return;
            
            // Специальные мобы с фиксированным здоровьем
            if (entity instanceof LOTREntityUtumnoOrc) {
                setFixedHealth(entity, 30.0f);
                return;
            }
            if (entity instanceof LOTREntityUtumnoWarg) {
                setFixedHealth(entity, 50.0f);
                return;
            }
            
            // Балроги
            if (entity.getClass().getSimpleName().contains("Balrog")) {
                // Balrogs use a fixed 2.0 that the config does not cover.
                applyHealthMultiplier(entity, 2.0d);
                return;
            }
            
            String className = entity.getClass().getSimpleName();
            double multiplier = 1.0d;
            
            // Keeps the largest value among matching keywords; since every stored value is at
            // least 1.0, a class matching none leaves multiplier at 1.0 and skips the block below.
            for (Map.Entry<String, Double> entry : KEYWORD_MULTIPLIERS.entrySet()) {
                if (className.contains(entry.getKey())) {
                    if (entry.getValue() > multiplier) {
                        multiplier = entry.getValue();
                    }
                }
            }
            
            // Same steps as applyHealthMultiplier, e.g. baseHealth 100 with a matching keyword set
            // to 1.5 gives 150.
            if (multiplier > 1.0d) {
                IAttributeInstance healthAttr = entity.func_110148_a(SharedMonsterAttributes.field_111267_a);
                if (healthAttr != null) {
                    double baseHealth = healthAttr.func_111125_b();
                    double newHealth = baseHealth * multiplier;
                    healthAttr.func_111128_a(newHealth);
                    entity.func_70606_j((float)newHealth);
                    entity.getEntityData().func_74757_a("HardcoreUtumnoHealthModified", true);
                }
            }
        }
    }
    
    /**
     * Runs the handlers in a fixed order on one shared amount, so the changes compound: with
     * defaults, an Utumno orc's melee hit of 10 on an Utumno troll becomes 10 × 1.6 = 16, then 16
     * × 0.5 = 8.
     */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        World world = event.entity.field_70170_p;
        Entity sourceEntity = event.source.func_76364_f();
        
        // Damage and effects change only where field_72995_K is false.
        if (world.field_72995_K) return;
        
        // Обработка брошенных копий
        if (sourceEntity instanceof LOTREntitySpear) {
            handleSpearAttack(sourceEntity, event.entityLiving, event);
        }
        
        // Обработка урона для разных случаев
        handleSpearAttack(event.source.func_76346_g(), event.entityLiving, event);
        handleRangedNPCDamage(sourceEntity, event);
        handleMeleeNPCDamage(sourceEntity, event);
        handlePlayerDamageReduction(event);
        handleTrollSlowEffect(event);
    }
	    
    /**
     * Applies only when the direct source is an EntityLivingBase. The three checks are independent
     * and multiply together; e.g. a LOTREntityUtumnoOrc instance whose class name also contains a
     * keyword takes 10 × 0.4 × 0.4 = 1.6.
     */
    private void handlePlayerDamageReduction(LivingHurtEvent event) {
        // Проверяем, что атакующий - EntityLivingBase (может быть игрок)
        if (!(event.source.func_76364_f() instanceof EntityLivingBase)) {
            return;
        }
        
        EntityLivingBase target = event.entityLiving;
        
        // Проверяем все условия снижения урона
        // 1. Если атакуемый - один из UTUMNO_MOBS (LOTREntityUtumnoOrc или LOTREntityTormentedElf)
        if (UTUMNO_MOBS.stream().anyMatch(cls -> cls.isInstance(target))) {
            event.ammount *= 0.4f;
        }
        
        // 2. Если атакуемый - один из KEYWORDS (по имени класса)
        if (KEYWORDS.stream().anyMatch(keyword -> target.getClass().getSimpleName().contains(keyword))) {
            event.ammount *= 0.4f;
        }
        
        // 3. Если атакуемый - один из SPIDER_WARG_TROLL
        if (SPIDER_WARG_TROLL.stream().anyMatch(cls -> cls.isInstance(target))) {
            event.ammount *= 0.5f;
        }
    }
    /**
     * Only a direct hit from a LOTREntityUtumnoTroll qualifies; a new Random is drawn on each
     * call, so about 15 in 100 such hits apply the effect.
     */
    private void handleTrollSlowEffect(LivingHurtEvent event) {
        // Проверяем, что атакующий - LOTREntityUtumnoTroll
        if (!(event.source.func_76364_f() instanceof LOTREntityUtumnoTroll)) {
            return;
        }
        
        // Шанс 15% наложить эффект замедления (Slowness)
        if (new Random().nextFloat() < 0.15f) {
            EntityLivingBase target = event.entityLiving;
            
            // Создаем эффект замедления (ID 2 - Slowness в Minecraft)
            // Длительность: 6 секунд (120 тиков), уровень: 2 (замедление 2 уровня)
            PotionEffect slowness = new PotionEffect(Potion.field_76421_d.field_76415_H, 120, 1);
            
            // Применяем эффект к цели
            target.func_70690_d(slowness);
        }
    }
    
    /**
     * Needs a non-null direct source and func_76352_a true. getDeclaredField looks only at the
     * source's own class, not its superclasses, so when that class does not itself declare
     * shootingEntity the exception is printed and no bonus is added.
     */
    private void handleRangedNPCDamage(Entity source, LivingHurtEvent event) {
        if (source == null) return;
        if (!event.source.func_76352_a()) return;
        
        try {
            // Рефлексия для доступа к shootingEntity
            java.lang.reflect.Field throwerField = source.getClass().getDeclaredField("shootingEntity");
            throwerField.setAccessible(true);
            Object thrower = throwerField.get(source);
            
            // Adds rangedDamageBonus (default 4.0, so a hit of 6 becomes 10) and, with a 25%
            // chance, calls func_70015_d(5) on the target.
            if (thrower instanceof LOTREntityUtumnoOrc || 
                thrower instanceof LOTREntityTormentedElf) {
                
                // Увеличиваем базовый урон
                event.ammount += rangedDamageBonus;
                
                // Шанс 25% загореться
                if (event.entityLiving != null && new Random().nextFloat() < 0.25f) {
                    event.entityLiving.func_70015_d(5);
                }
            }
        } catch (Exception e) {
            // Ошибки рефлексии только выводим в лог
            e.printStackTrace();
        }
    }
    
    /**
     * Skips hits where func_76352_a is true. Returning after the first match applies the
     * multiplier only once, and a null source matches no class, so the amount stays unchanged.
     */
    private void handleMeleeNPCDamage(Entity source, LivingHurtEvent event) {
        if (event.source.func_76352_a()) return; // Пропускаем стрелковые атаки
        
        // Проверяем классы мобов
        for (Class<? extends Entity> clazz : UTUMNO_MOBS) {
            if (clazz.isInstance(source)) {
                event.ammount *= meleeDamageMultiplier;
                return;
            }
        }
        for (Class<? extends Entity> clazz : SPIDER_WARG_TROLL) {
            if (clazz.isInstance(source)) {
                event.ammount *= meleeDamageMultiplier;
                return;
            }
        }
    }
    
    /**
     * Reads shootingEntity from the spear directly; only spears whose thrower is an Utumno orc or
     * a tormented elf give both potion effects at amplifier 1, call func_70015_d(5) and add
     * spearDamageBonus (default 8.0) to the amount.
     */
    private void handleSpearAttack(Entity source, EntityLivingBase target, LivingHurtEvent event) {
        if (!(source instanceof LOTREntitySpear)) return;
        
        LOTREntitySpear spear = (LOTREntitySpear)source;
        Entity thrower = spear.shootingEntity;
        
        if (thrower instanceof LOTREntityUtumnoOrc || 
            thrower instanceof LOTREntityTormentedElf) {
            
            // Накладываем эффекты
            target.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 
                spearWeaknessDuration, 1)); // Слабость
            
            target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 
                spearBlindDuration, 1)); // Слепота
            
            // Поджигаем цель
            event.entityLiving.func_70015_d(5);
            
            // Увеличиваем урон
            event.ammount += spearDamageBonus;
        }
    }
}
