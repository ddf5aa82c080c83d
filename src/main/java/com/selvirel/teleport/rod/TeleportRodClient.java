/*
 * Client entry point that only prints a load message to standard output.
 */
package com.selvirel.teleport.rod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TeleportRodClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		System.out.println("[Teleport Rod] 客户端加载成功！");
	}
}
