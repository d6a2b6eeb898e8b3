/*
 * Loads the mod with no config file, so it writes and uses every default, then checks the written
 * file, spawn health, hit damage, effects and fire, and the settings screen. Events go through
 * ForgeHarness onto the one static bus, so every test sees the same loaded mod. Nested classes
 * supply entities with chosen names or types.
 */
package ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.Mod;

import java.io.File;
import java.nio.file.Files;

import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.npc.LOTREntityTormentedElf;
import lotr.common.entity.npc.LOTREntityUtumnoOrc;
import lotr.common.entity.npc.LOTREntityUtumnoTroll;
import lotr.common.entity.npc.LOTREntityUtumnoWarg;
import lotr.common.entity.projectile.LOTREntitySpear;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod on a first start: no config file, so every setting is its default. */
public class RalmeLixExpansionTest extends ForgeHarness {
    /**
     * Only its name ties it to the Balrog: it extends the bare NPC class, yet it is expected to
     * join at 40.
     */
    static class LOTREntityBalrog extends LOTREntityNPC {
        LOTREntityBalrog() { super(SERVER); }
    }

    static class LOTREntityUtumnoOrcChieftain extends LOTREntityNPC {
        LOTREntityUtumnoOrcChieftain() { super(SERVER); }
    }

    /**
     * It is both an orc subclass and named as a chieftain, so the 0.4 melee cut applies twice: 5 ×
     * 0.4 × 0.4 = 0.8.
     */
    static class UtumnoOrcChieftain extends LOTREntityUtumnoOrc {
        UtumnoOrcChieftain() { super(SERVER); }
    }

    /**
     * A non-spear projectile with a shootingEntity field. From the elf it adds the ranged bonus (3
     * + 4 = 7), and from a player it leaves the damage at 5.
     */
    static class Arrow extends Entity {
        public Entity shootingEntity;
        Arrow(Entity shootingEntity) { super(SERVER); this.shootingEntity = shootingEntity; }
    }

    private static File configFile;
    /**
     * JUnit builds a new instance for each test, so each test starts with a player that has no
     * effects and no fire.
     */
    private final LOTREntityUtumnoOrc orc = new LOTREntityUtumnoOrc(SERVER);
    private final EntityPlayer player = new EntityPlayer(SERVER);

    @BeforeClass
    public static void loadMod() throws Exception {
        configFile = load(null);
    }

    @Test
    public void firstStartWritesEveryKeyWithItsDefault() throws Exception {
        String file = new String(Files.readAllBytes(configFile.toPath()), "UTF-8");
        // split gives one more piece than there are matches when text follows the last match,
        // hence the minus one: six health keys at 2.0.
        assertEquals(6, file.split("HealthMultiplier=2.0\n").length - 1);
        for (String setting : new String[] { "rangedDamageBonus=4.0", "meleeDamageMultiplier=1.6",
                "spearDamageBonus=8.0", "spearWeaknessDuration=200", "spearBlindDuration=200" }) {
            assertTrue(setting, file.contains(setting));
        }
    }

    @Test
    public void spawnHealthIsFixedOrMultipliedOnceForLotrNpcs() {
        // Neither 30 nor 50 is 20 × 2.0, so the orc and the warg get set values instead of the
        // default multiplier.
        assertEquals(30.0, join(new LOTREntityUtumnoOrc(SERVER)), 0);
        assertEquals(50.0, join(new LOTREntityUtumnoWarg(SERVER)), 0);
        assertEquals(40.0, join(new LOTREntityBalrog()), 0);
        LOTREntityUtumnoOrcChieftain chieftain = new LOTREntityUtumnoOrcChieftain();
        // A second join still gives 40, not 80, and health is raised along with the maximum.
        assertEquals(40.0, join(chieftain), 0);
        assertEquals(40.0f, chieftain.health, 0);
        assertEquals(40.0, join(chieftain), 0);
        assertEquals(20.0, join(new EntityPlayer(SERVER)), 0);
        assertEquals(20.0, join(new EntityLivingBase(SERVER)), 0);
    }

    @Test
    public void onlyASpearOfAUtumnoOrcOrElfWeakensBlindsAndBurns() {
        // The spear declares shootingEntity, so the ranged bonus comes on top: 2 + 8 + 4.
        assertEquals(14.0f, hurt(player, shot(new LOTREntitySpear(SERVER, orc), orc), 2.0f), 0);
        // Weakness, then blindness, each at amplifier 1 (printed as level 2) for the configured
        // 200 ticks.
        assertEquals("[potion 18 level 2 for 200 ticks, potion 15 level 2 for 200 ticks]",
            player.effects.toString());
        // 100 ticks is 5 seconds of fire, since setting an entity on fire stores seconds × 20.
        assertEquals(100, player.fireTicks);
        EntityPlayer target = new EntityPlayer(SERVER);
        assertEquals(2.0f, hurt(target, shot(new LOTREntitySpear(SERVER, player), player), 2.0f), 0);
        assertEquals("[]0", target.effects.toString() + target.fireTicks);
    }

    @Test
    public void rangedHitOfATormentedElfAddsBonusAndSometimesFire() {
        LOTREntityTormentedElf elf = new LOTREntityTormentedElf(SERVER);
        int burning = 0;
        for (int i = 0; i < 400; i++) {
            EntityPlayer target = new EntityPlayer(SERVER);
            assertEquals(7.0f, hurt(target, shot(new Arrow(elf), elf), 3.0f), 0);
            if (target.fireTicks == 100) burning++;
        }
        // The window of 50 to 150 out of 400 is centred on 100, a quarter of the hits.
        assertTrue("burning " + burning, burning > 50 && burning < 150);
    }

    @Test
    public void meleeHitOfAUtumnoOrcOnAWargIsMultipliedThenHalvedOnTheServerOnly() {
        // 5 × 1.6 = 8, then halved to 4.
        assertEquals(4.0f, hurt(new LOTREntityUtumnoWarg(SERVER), melee(orc), 5.0f), 0);
        assertEquals(5.0f, hurt(new LOTREntityUtumnoWarg(new World(true)), melee(orc), 5.0f), 0);
    }

    @Test
    public void livingStrikersDamageIsReducedByTargetKind() {
        assertEquals(2.0f, hurt(new LOTREntityUtumnoOrc(SERVER), melee(player), 5.0f), 0);
        assertEquals(2.5f, hurt(new LOTREntityUtumnoTroll(SERVER), melee(player), 5.0f), 0);
        // The float product is not exactly 0.8, hence the small tolerance.
        assertEquals(0.8f, hurt(new UtumnoOrcChieftain(), melee(player), 5.0f), 1e-6);
        assertEquals(2.0f, hurt(new LOTREntityUtumnoOrcChieftain(), melee(player), 5.0f), 0);
        assertEquals(5.0f, hurt(new LOTREntityUtumnoOrc(SERVER), shot(new Arrow(player), player), 5.0f), 0);
    }

    @Test
    public void trollSlowsSomeOfItsTargets() {
        LOTREntityUtumnoTroll troll = new LOTREntityUtumnoTroll(SERVER);
        int slowed = 0;
        for (int i = 0; i < 1000; i++) {
            EntityPlayer target = new EntityPlayer(SERVER);
            hurt(target, melee(troll), 5.0f);
            if (!target.effects.isEmpty()) slowed++;
            // Each hit gives either nothing or a single slowness at amplifier 1 for 120 ticks.
            assertTrue(target.effects.toString().matches("\\[(potion 2 level 2 for 120 ticks)?]"));
        }
        assertTrue("slowed " + slowed, slowed > 80 && slowed < 250);
    }

    @Test
    public void modListOpensTheSettingsScreen() throws Exception {
        Mod mod = RalmeLixExpansion.class.getAnnotation(Mod.class);
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class)
            .newInstance(new GuiScreen());
        assertEquals(mod.modid(), screen.modID);
        assertEquals("health_multipliers", screen.configElements.get(0).getName());
        assertEquals(6, screen.configElements.get(0).getChildElements().size());
        // Keys keep the order in which the mod first asked for them, because ConfigCategory is a
        // LinkedHashMap.
        IConfigElement melee = screen.configElements.get(1).getChildElements().get(1);
        assertEquals("meleeDamageMultiplier 1.6", melee.getName() + " " + melee.get());
    }
}
