/*
 * Loads the mod once from a hand-edited config whose values lie outside their allowed ranges, then
 * checks spawn health and one melee hit. The four nested NPCs are bare subclasses, so only their
 * class names, each holding more than one Utumno keyword, can decide which health multiplier
 * applies.
 */
package ralmelix;

import static org.junit.Assert.assertEquals;

import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.npc.LOTREntityUtumnoOrc;
import lotr.common.entity.npc.LOTREntityUtumnoWarg;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod with a config file that a user edited, some values out of range. */
public class RalmeLixConfigFileTest extends ForgeHarness {
    static class UtumnoOrcChieftainBoss extends LOTREntityNPC {
        UtumnoOrcChieftainBoss() { super(SERVER); }
    }

    static class UtumnoSpiderObsidianQueen extends LOTREntityNPC {
        UtumnoSpiderObsidianQueen() { super(SERVER); }
    }

    static class UtumnoTrollFireTormentedElfWarrior extends LOTREntityNPC {
        UtumnoTrollFireTormentedElfWarrior() { super(SERVER); }
    }

    static class BalrogUtumnoTrollFire extends LOTREntityNPC {
        BalrogUtumnoTrollFire() { super(SERVER); }
    }

    @BeforeClass
    public static void loadMod() throws Exception {
        load("[health_multipliers]\n"
            + "UtumnoOrcChieftainHealthMultiplier=3.5\n"
            + "UtumnoSpiderObsidianHealthMultiplier=0.5\n"
            + "UtumnoTrollFireHealthMultiplier=1.2\n"
            + "TormentedElfWarriorHealthMultiplier=1.5\n"
            + "[damage_settings]\n"
            + "meleeDamageMultiplier=5\n");
    }

    @Test
    public void valuesOutOfRangeAreClampedAndTheLargestKeywordWins() {
        // 20 × 3.5 would be 70, so 40 means 3.5 is cut to 2.0.
        assertEquals(40.0, join(new UtumnoOrcChieftainBoss()), 0);
        // 20 × 0.5 would be 10, so 20 means 0.5 is raised to 1.0.
        assertEquals(20.0, join(new UtumnoSpiderObsidianQueen()), 0);
        // TrollFire gives 1.2 and TormentedElf gives 1.5; 20 × 1.5 = 30, so the larger one is
        // used.
        assertEquals(30.0, join(new UtumnoTrollFireTormentedElfWarrior()), 0);
        assertEquals(40.0, join(new BalrogUtumnoTrollFire()), 0);
        LOTREntityUtumnoOrc orc = new LOTREntityUtumnoOrc(SERVER);
        // The melee hit is multiplied and then halved, and 5 × 2 halved = 5, so the configured 5
        // is cut to 2.
        assertEquals(5.0f, hurt(new LOTREntityUtumnoWarg(SERVER), melee(orc), 5.0f), 0);
    }
}
