/*
 * Checks that constructing ArmorGlanceForge registers its HUD layer and config screen only when
 * FMLEnvironment.dist is CLIENT. Each half sets the static dist and builds the mod. It then posts
 * an overlay event into a new LayeredDraw to read back the layer ids, and asks the shared
 * ModLoadingContext for the config screen factory.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.client.screen.ArmorHudConfigScreen;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class ArmorGlanceForgeTest {

    @Test
    void registersTheHudLayerAndConfigScreenOnTheClientOnly() {
        // The server case runs first because the bus and ModLoadingContext are static and keep
        // whatever the client run registers, so swapping the halves would break the empty checks.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new ArmorGlanceForge();
        assertEquals("[]", postLayerEvent());
        assertTrue(ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class).isEmpty());

        FMLEnvironment.dist = Dist.CLIENT;
        new ArmorGlanceForge();
        assertEquals("[armor_glance:armor_hud]", postLayerEvent());
        assertInstanceOf(ArmorHudConfigScreen.class, ModLoadingContext.get()
                .getExtensionPoint(ConfigScreenFactory.class).orElseThrow().screenFunction().apply(null));
    }

    private static String postLayerEvent() {
        AddGuiOverlayLayersEvent.LayeredDraw layers = new AddGuiOverlayLayersEvent.LayeredDraw();
        AddGuiOverlayLayersEvent.BUS.post(new AddGuiOverlayLayersEvent(layers));
        // The keys keep insertion order, so one registered layer prints as
        // [armor_glance:armor_hud] and none as [].
        return layers.layers.keySet().toString();
    }
}
