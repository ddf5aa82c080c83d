/*
 * Server-side entry point that prints a load message and registers an after-damage listener. The
 * listener feeds AttackTracker with victim and attacker ids whenever one player damages another.
 */
package com.selvirel.teleport.rod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class TeleportRod implements ModInitializer {
    public static final String MOD_ID = "teleport_rod";

    @Override
    public void onInitialize() {
        System.out.println("[Teleport Rod] 模组加载成功！");

        // 注册伤害监听事件
        // AFTER_DAMAGE 的参数：实体本身(entity), 伤害来源(source), 基础伤害(baseDamageTaken), 最终伤害(damageTaken), 是否被格挡(blocked)
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {

            // 1. 检查「受害者」是不是玩家
            if (entity instanceof class_1657 victim) {

                // 2. 检查「伤害来源」是不是玩家攻击的
                // source.method_5529() 拿到造成伤害的攻击者实体
                class_1297 sourceEntity = source.method_5529();

                // A damage source with no causing entity gives null, which fails instanceof, so
                // damage from non-players or from the environment never overwrites an existing
                // record.
                if (sourceEntity instanceof class_1657 attacker) {
                    // 3. 记录它们
                    AttackTracker.recordAttack(victim.method_5667(), attacker.method_5667());
                }
            }
        });
    }
}
