/*
 * Client-side wiring: init adds registerLayers as a listener for overlay layer registration and
 * registers a factory that opens ArmorHudConfigScreen over the shared config. When the event
 * fires, registerLayers adds ArmorHudRenderer.render as a HUD layer.
 */
package com.example.client;

import com.example.ArmorGlanceForge;
import com.example.client.config.ArmorHudConfig;
import com.example.client.screen.ArmorHudConfigScreen;

import net.minecraft.resources.Identifier;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.fml.ModLoadingContext;

public final class ArmorGlanceForgeClient {

    private ArmorGlanceForgeClient() {
    }

    public static void init() {
        AddGuiOverlayLayersEvent.BUS.addListener(ArmorGlanceForgeClient::registerLayers);

        // The factory is called with the screen that opened it, which the config screen returns to
        // on close.
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        parent -> new ArmorHudConfigScreen(parent, ArmorHudConfig.get())
                )
        );
    }

    public static void registerLayers(AddGuiOverlayLayersEvent event) {
        // Resolves to armor_glance:armor_hud, the key this layer is stored under in the layered
        // draw.
        Identifier layerId = Identifier.fromNamespaceAndPath(ArmorGlanceForge.MOD_ID, "armor_hud");
        event.getLayeredDraw().add(layerId, ArmorHudRenderer::render);
    }
}
