/*
 * Renders the mod's HUD layer into the stub graphics recorder and compares the logged calls with
 * positions worked out by hand for the stub's 427x240 scaled window. The layer is captured once.
 * Before each test the shared config is reset and a fresh player gets iron boots and a carved
 * pumpkin. Each test then edits config fields or client state and filters the recorded lines by
 * prefix.
 */
package com.example.client;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.*;

import com.example.ArmorGlanceForge;
import com.example.client.config.ArmorHudConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorHudRendererTest {

    /**
     * Static because loadMod fills it once by posting the event, and every test renders this same
     * LayeredDraw.
     */
    private static final AddGuiOverlayLayersEvent.LayeredDraw LAYERS = new AddGuiOverlayLayersEvent.LayeredDraw();

    private final Minecraft mc = Minecraft.getInstance();
    private final ArmorHudConfig config = ArmorHudConfig.get();

    @BeforeAll
    static void loadMod() throws IOException {
        Path file = FMLPaths.CONFIGDIR.get().resolve("armorhud.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, ""); // an empty settings file gives the defaults
        new ArmorGlanceForge();
        // Posted after construction so the listener the mod puts on the bus is there to add its
        // layer to LAYERS.
        AddGuiOverlayLayersEvent.BUS.post(new AddGuiOverlayLayersEvent(LAYERS));
    }

    @BeforeEach
    void wearBootsAndPumpkin() {
        // Config and client are singletons, so each test starts from defaults and a new player
        // regardless of earlier edits.
        config.resetDefaults();
        mc.options.hideGui = false;
        mc.player = new Minecraft.LocalPlayer();
        // Max damage 195 with 45 taken leaves 150, the number drawn over the boots; 150 / 195 is
        // about 76.9, shown as 77% in percent mode.
        mc.player.setItemSlot(EquipmentSlot.FEET, new ItemStack("iron_boots", 195, 45));
        // Max damage 0 makes the pumpkin non-damageable, so it gets a box and icon but no text.
        mc.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack("carved_pumpkin", 0, 0));
    }

    /**
     * An empty prefix keeps every recorded call; otherwise only lines starting with the prefix,
     * each ending in a newline.
     */
    private String draw(String call) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        LAYERS.render(graphics, new DeltaTracker());
        return graphics.calls.stream().filter(line -> line.startsWith(call)).map(line -> line + "\n").collect(joining());
    }

    /**
     * The slot blit sits 2 left and 3 above each icon, the fill one pixel around it; text x 52
     * centres the 18-pixel "150" (three 6-pixel glyphs) on the icon: 53 + (16 - 18) / 2.
     */
    @Test
    void drawsWornArmorLeftOfTheHotbar() {
        // x: 427 / 2 - 91 (half hotbar) - 29 (offhand) - 4 - 36 (two icons of 16, a gap of 4) = 53.
        // y: 240 - 22 (hotbar) + 3 = 221; the number 9 + 1 above; fill alpha 220 * 0.2 = 44.
        assertEquals("""
                blit minecraft:textures/gui/sprites/hud/hotbar.png 51 218 20 22
                fill 52 220 70 238 2c000000
                item iron_boots 53 221
                itemDecorations iron_boots 53 221
                text 150 52 211 ffffffff
                blit minecraft:textures/gui/sprites/hud/hotbar.png 71 218 20 22
                fill 72 220 90 238 2c000000
                item carved_pumpkin 73 221
                itemDecorations carved_pumpkin 73 221
                """, draw(""));
    }

    @Test
    void orderLayoutOffsetsAndGapMoveThePieces() {
        config.invertOrder = true;
        assertEquals("item carved_pumpkin 53 221\nitem iron_boots 73 221\n", draw("item "));
        config.invertOrder = false;
        config.vertical = true; // one column, upward by 16 + 12
        assertEquals("item iron_boots 73 218\nitem carved_pumpkin 73 190\n", draw("item "));
        config.vertical = false;
        // With gap 2 the row is 16 + 2 + 16 = 34 wide, so x = 89 - 34 + 10 = 65, the pumpkin 18
        // further at 83, and y = 221 - 5 = 216.
        config.gap = 2;
        config.offsetX = 10;
        config.offsetY = -5;
        assertEquals("item iron_boots 65 216\nitem carved_pumpkin 83 216\n", draw("item "));
    }

    @Test
    void durabilityTextAndSlotBoxesFollowTheSettings() {
        config.showPercent = true;
        config.textAbove = false;
        // "77%" is also 18 wide, so x stays 52; below the icon y = 221 + 16 + 1 = 238.
        assertEquals("text 77% 52 238 ffffffff\n", draw("text"));
        config.showText = false;
        assertEquals("", draw("text"));
        // Alpha 0 drops only the fill; the slot texture still draws until showBoxes is off.
        config.boxAlpha = 0;
        assertEquals("", draw("fill"));
        assertNotEquals("", draw("blit"));
        config.showBoxes = false;
        assertEquals("", draw("blit"));
    }

    @Test
    void drawsNothingWhenGuiHiddenHudOffNothingWornOrNoPlayer() {
        mc.options.hideGui = true;
        assertEquals("", draw(""));
        mc.options.hideGui = false;
        config.enabled = false;
        assertEquals("", draw(""));
        config.enabled = true;
        // A fresh player has nothing equipped, so every slot gives ItemStack.EMPTY and not even a
        // box is drawn.
        mc.player = new Minecraft.LocalPlayer();
        assertEquals("", draw(""));
        mc.player = null;
        assertEquals("", draw(""));
    }
}
