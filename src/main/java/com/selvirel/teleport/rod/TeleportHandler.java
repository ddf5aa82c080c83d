/*
 * Decides what happens when a player uses the rod on the server side, based on the held item's
 * enchantments. The modes are checked in a fixed order: vengeance, then player, then random.
 * Vengeance reads the attacker that AttackTracker last stored for this player and moves the player
 * to them if they are online, alive and in the same world. Player mode moves to another player
 * within 50 blocks. Random mode jumps to the surface near the player. Each outcome except a null
 * server sends a translation-key message.
 */
package com.selvirel.teleport.rod;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.server.MinecraftServer;

public class TeleportHandler {
    private static final Random RANDOM = new Random();

    public static void handleTeleport(class_1657 player, class_1937 world) {
        if (world.method_8608()) return;

        if (player instanceof class_3222 serverPlayer) {
            class_1799 stack = player.method_6047();
            // 安全检查：如果手中物品没有附魔，直接返回，保护原版功能
            if (!stack.method_7942()) {
                return;
            }

            // Because of the else-if chain, only the first matching mode runs, even when the stack
            // carries several of these enchantments.
            class_9304 enchants = stack.method_58657();

            // ================= 复仇之钩逻辑 =================
            if (hasEnchant(enchants, "vengeance_teleport")) {
                // 这里使用了 AttackTracker 里的 getLastAttacker
                UUID attackerId = AttackTracker.getLastAttacker(serverPlayer.method_5667());

                // A null result means no player-on-player hit on this victim has been recorded,
                // since TeleportRod records only attacks by players.
                if (attackerId != null) {
                    MinecraftServer server = player.method_73183().method_8503();
                    // When the server is null nothing happens and no message is sent.
                    if (server != null) {
                        class_3222 attacker = server.method_3760().method_14602(attackerId);
                        // An attacker who is offline, not alive or in another world gets the offline
                        // message.
                        if (attacker != null && attacker.method_5805() && attacker.method_73183() == world) {
                            serverPlayer.method_5859(attacker.method_23317(), attacker.method_23318(), attacker.method_23321());
                            serverPlayer.method_43502(class_2561.method_43471("message.teleport.vengeance.success"), false);
                        } else {
                            serverPlayer.method_43502(class_2561.method_43471("message.teleport.vengeance.fail.offline"), false);
                        }
                    }
                } else {
                    serverPlayer.method_43502(class_2561.method_43471("message.teleport.vengeance.fail.no_record"), false);
                }
            }
            // ================= 使魔之钩逻辑 (本地化版) =================
            else if (hasEnchant(enchants, "player_teleport")) {
                MinecraftServer server = player.method_73183().method_8503();
                if (server == null) return;

                // 查找附近 50 格内的第一个玩家
                Optional<class_3222> target = server.method_3760().method_14571().stream()
                        .filter(p -> p != player && p.method_73183() == world && p.method_5739(player) <= 50.0f) // 过滤：自己 + 距离
                        .findFirst();

                // findFirst takes the first match in the server's player-list order, not the
                // nearest player. With players at 40 and 10 blocks, the one at 40 wins if it comes
                // first in the list.
                if (target.isPresent()) {
                    class_3222 tp = target.get();
                    serverPlayer.method_5859(tp.method_23317(), tp.method_23318(), tp.method_23321());
                    // 翻译键：message.teleport.player.success
                    serverPlayer.method_43502(class_2561.method_43471("message.teleport.player.success"), false);
                } else {
                    // 翻译键：message.teleport.player.fail.no_player
                    serverPlayer.method_43502(class_2561.method_43471("message.teleport.player.fail.no_player"), false);
                }
            }
            // ================= 漩涡之钩逻辑 =================
            else if (hasEnchant(enchants, "random_teleport")) {
                randomTeleport(serverPlayer);
            }
        }
    }

    // 检查是否包含 ID 字段的工具方法
    private static boolean hasEnchant(class_9304 enchants, String idKeyword) {
        // Matches on a substring of each entry key's string id, so the keyword also matches a
        // namespaced id such as one ending in ":random_teleport".
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchants.method_57539()) {
            // 安全检查，防止空指针
            String id = entry.getKey().method_55840();
            // A null id is skipped rather than matched, and an empty enchantment set falls through
            // to false.
            if (id != null && id.contains(idKeyword)) {
                return true;
            }
        }
        return false;
    }

    // 漩涡传送
    private static void randomTeleport(class_3222 player) {
        int range = 16;
        // nextInt(32) gives 0..31, so the offset is -16..15. For example, x 100.7 truncates to
        // 100, and a roll of 5 gives 100 + 5 - 16 = 89.
        int x = (int) player.method_23317() + RANDOM.nextInt(range * 2) - range;
        int z = (int) player.method_23321() + RANDOM.nextInt(range * 2) - range;
        // The height comes from method_8624 for the chosen column (x, z), so the player lands by
        // that column's height rather than at their own y.
        int y = player.method_51469().method_8624(class_2902.class_2903.field_13197, x, z);
        // Adding 0.5 centres the player in the block column, and y + 1 places them one above the
        // returned height; with x 89 this gives 89.5.
        player.method_5859(x + 0.5, y + 1, z + 0.5);
        player.method_43502(class_2561.method_43471("message.teleport.random.success"), false);
    }
}
