/*
 * Runs commands through play on a fresh instance per test, so players and online start empty while
 * the loaded hooks and translations are shared, then checks the attack record, each hook's printed
 * outcome and the heights and spread of random landings.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.selvirel.teleport.rod.AttackTracker;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Runs the mod as the example loads it.
class TeleportRodTest extends TeleportRodExample {
    /**
     * A player in a second world of the same server, so it can sit in online yet elsewhere.
     */
    final class_3222 away = new class_3222(new class_3218(world.method_8503()));

    @Test
    void attackRecordKeepsTheLastPlayerAttacker() throws Exception {
        // A non-player hit afterwards leaves b recorded.
        play("join a 0 0 0\njoin b 1 0 0\nhit b a\nhit zombie a");
        assertEquals(players.get("b").method_5667(), AttackTracker.getLastAttacker(players.get("a").method_5667()));
    }

    @Test
    void vengeanceOnlyTeleportsOntoAnOnlineLivingAttacker() throws Exception {
        String gone = "a is at 300.0 0.0 0.0\n  Your attacker is gone.\n";
        assertEquals("a is at 0.0 0.0 0.0\n  No one attacked you.\n", play("join a 0 0 0\njoin b 300 0 0\njoin c 9 0 0\nenchant a vengeance_teleport\nenchant a player_teleport\nuse a"));
        assertEquals("a is at 300.0 0.0 0.0\n  Teleported to your attacker.\n", play("hit b a\nuse a"));
        assertEquals(gone, play("hit c a\nleave c\nuse a"));
        players.put("e", away);
        online.add(away);
        // e is online but in another world.
        assertEquals(gone, play("hit e a\nuse a"));
        players.get("b").alive = false;
        assertEquals(gone, play("hit b a\nuse a"));
    }

    @Test
    void playerHookTeleportsOntoTheFirstOtherPlayerWithin50Blocks() throws Exception {
        assertEquals("a is at 0.0 0.0 0.0\n  No player within 50 blocks.\n", play("join a 0 0 0\nenchant a player_teleport\nuse a"));
        online.add(away);
        // Distances from a: 50.5, 50 and 10, so in online order the first within range is c at
        // exactly 50.
        play("join b 50.5 0 0\njoin c -50 0 0\njoin d 10 0 0");
        use(players.get("a"), new class_1937(null));
        assertEquals("a is at -50.0 0.0 0.0\n  Teleported to a player.\n", play("use a"));
    }

    @Test
    void vortexLandsOnAColumnTopWithin16Blocks() throws Exception {
        play("join a 0 64 0\nenchant a random_teleport");
        class_3222 user = players.get("a");
        TreeSet<Double> offsets = new TreeSet<>();
        for (int i = 0; i < 1000; i++) {
            user.method_5859(100.7, 64, 100.2);
            assertTrue(play("use a").endsWith("  Teleported at random.\n"));
            // Landing height is column top plus one, e.g. x 85, z 100: 64 + floorMod(-115, 9) =
            // 66, so y 67.
            assertEquals(world.method_8624(null, (int) user.method_23317(), (int) user.method_23321()) + 1, user.method_23318());
            offsets.add(user.method_23317() - 100);
            offsets.add(user.method_23321() - 100);
        }
        assertEquals(List.of(-15.5, 15.5, 32), List.of(offsets.first(), offsets.last(), offsets.size()));
    }
}
