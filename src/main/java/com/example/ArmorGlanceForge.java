/*
 * Mod entry point: when the physical side is the client, the constructor hands setup to
 * ArmorGlanceForgeClient.init, so no HUD or screen wiring runs on a dedicated server.
 */
package com.example;

import com.example.client.ArmorGlanceForgeClient;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(ArmorGlanceForge.MOD_ID)
public final class ArmorGlanceForge {

    public static final String MOD_ID = "armor_glance";

    public ArmorGlanceForge() {
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ArmorGlanceForgeClient.init();
        }
    }
}
