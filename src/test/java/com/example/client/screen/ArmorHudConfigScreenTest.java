/*
 * Drives the config screen the mod registers, without rendering. Each test resets the shared
 * config, opens the screen from the registered factory with a fake mods list as its parent, and
 * finds widgets by the start of their label. It presses or slides them and checks both the config
 * field and the widget's new label. The second test also checks that Done saves the file and
 * returns to the parent.
 */
package com.example.client.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ArmorGlanceForge;
import com.example.client.config.ArmorHudConfig;

import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorHudConfigScreenTest {

    /**
     * An anonymous subclass, since Screen's constructor is protected; Done must bring back this
     * exact instance.
     */
    private static final Screen MODS_LIST = new Screen(Component.literal("Mods")) {
    };

    private final Minecraft mc = Minecraft.getInstance();
    private final ArmorHudConfig config = ArmorHudConfig.get();

    @BeforeAll
    static void loadMod() throws IOException {
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        Files.writeString(FMLPaths.CONFIGDIR.get().resolve("armorhud.json"), "{\"gap\":"); // a broken file gives the defaults
        new ArmorGlanceForge();
    }

    @BeforeEach
    void openFromModsList() {
        config.resetDefaults();
        // setScreen runs init, which clears and rebuilds the widget list, so lookups see only this
        // screen's widgets.
        mc.setScreen(ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class).orElseThrow()
                .screenFunction().apply(MODS_LIST));
    }

    /**
     * Takes the first widget whose label starts with the text and throws if none does, so "Use %"
     * matches whatever ON/OFF suffix follows.
     */
    private AbstractWidget widget(String label) {
        return mc.screen.children().stream()
                .filter(widget -> widget.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
    }

    @Test
    void togglesAndSlidersSetTheirSettingsAndLabels() {
        ((Button) widget("Use %")).onPress();
        assertTrue(config.showPercent);
        assertNotNull(widget("Use %: ON"));

        ((AbstractSliderButton) widget("Move Left/Right")).setValue(0.25); // a quarter of -200 to 200
        assertEquals(-100, config.offsetX);
        assertNotNull(widget("Move Left/Right: -100"));
    }

    @Test
    void resetRestoresDefaultsAndDoneSavesAndGoesBack() throws IOException {
        ((AbstractSliderButton) widget("Space Between")).setValue(1.0D);
        // The slider at its top gives 12, a non-default gap for Reset to undo.
        assertEquals(12, config.gap);
        ((Button) widget("Reset")).onPress();
        assertEquals(4, config.gap);
        // Reset relabels the slider as well as changing the config.
        assertNotNull(widget("Space Between: 4"));

        ((Button) widget("Slot Boxes")).onPress();
        ((Button) widget("Done")).onPress();
        assertSame(MODS_LIST, mc.screen);
        // Only the Slot Boxes press changed showBoxes, so finding it false in the pretty-printed
        // file shows Done saved.
        assertTrue(Files.readString(FMLPaths.CONFIGDIR.get().resolve("armorhud.json")).contains("\"showBoxes\": false"));
    }
}
