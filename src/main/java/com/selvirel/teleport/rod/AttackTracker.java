/*
 * Keeps, in one static map shared by every caller, the last player to attack each player. Each new
 * hit on a victim replaces the earlier one, and nothing removes an entry.
 */
package com.selvirel.teleport.rod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttackTracker {
    // 记录：受害者 UUID -> 攻击者 UUID
    private static final Map<UUID, UUID> LAST_ATTACKER = new HashMap<>();

    public static void recordAttack(UUID victim, UUID attacker) {
        LAST_ATTACKER.put(victim, attacker);
    }

    // 获取攻击者
    public static UUID getLastAttacker(UUID victim) {
        return LAST_ATTACKER.get(victim);
    }
}
