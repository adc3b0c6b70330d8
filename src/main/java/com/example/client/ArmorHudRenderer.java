/*
 * Draws the player's worn armor pieces beside the hotbar, left of the offhand slot, as part of the
 * HUD. Each call reads the shared ArmorHudConfig, collects the four armor stacks, and skips
 * drawing when there is no player, the GUI is hidden, the HUD is disabled or nothing is worn. It
 * then computes one start position and steps across or upward through the non-empty stacks. For
 * each stack it can draw a slot box, the item with its decorations, and its remaining durability
 * as a number or a percentage.
 */
package com.example.client;

import com.example.client.config.ArmorHudConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public final class ArmorHudRenderer {

    private static final Identifier HOTBAR_TEXTURE = Identifier.withDefaultNamespace("textures/gui/sprites/hud/hotbar.png");
    private static final int ICON_SIZE = 16;
    private static final int HOTBAR_HALF_WIDTH = 91;
    private static final int HOTBAR_HEIGHT = 22;
    private static final int HUD_GAP = 4;
    private static final int OFFHAND_SLOT_WIDTH = 29;
    private static final int HOTBAR_SLOT_WIDTH = 20;
    private static final int HOTBAR_SLOT_HEIGHT = 22;
    private static final int HOTBAR_SLOT_TEXTURE_X = 81;
    private static final int HOTBAR_TEXTURE_WIDTH = 182;
    private static final int HOTBAR_TEXTURE_HEIGHT = 22;
    private static final int SLOT_TEXTURE_OFFSET_X = 2;
    private static final int SLOT_TEXTURE_OFFSET_Y = 3;

    private ArmorHudRenderer() {
    }

    public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        ArmorHudConfig config = ArmorHudConfig.get();
        if (mc.player == null || mc.options.hideGui || !config.enabled) {
            return;
        }

        // Default order is feet to head, so reversing puts the helmet first.
        List<ItemStack> stacks = new ArrayList<>(4);
        stacks.add(mc.player.getItemBySlot(EquipmentSlot.FEET));
        stacks.add(mc.player.getItemBySlot(EquipmentSlot.LEGS));
        stacks.add(mc.player.getItemBySlot(EquipmentSlot.CHEST));
        stacks.add(mc.player.getItemBySlot(EquipmentSlot.HEAD));
        if (config.invertOrder) {
            Collections.reverse(stacks);
        }

        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        // Top edge of the 22-pixel-high hotbar strip, measured from the bottom of the scaled
        // screen.
        int hotbarTopY = screenHeight - HOTBAR_HEIGHT;

        // Empty slots take no space, so the row width depends only on how many pieces are worn.
        int shownCount = 0;
        for (ItemStack stack : stacks) {
            if (!stack.isEmpty()) {
                shownCount++;
            }
        }
        if (shownCount == 0) {
            return;
        }

        int textHeight = mc.font.lineHeight;
        int baseY = hotbarTopY + config.offsetY;
        int gap = Math.max(0, config.gap);
        boolean vertical = config.vertical;
        // In vertical mode a gap still at its default 4 becomes 12, so each step upward is 28
        // pixels; any other gap value is used unchanged.
        if (vertical && gap == 4) {
            gap = 12;
        }

        // Horizontal icons sit 3 pixels below the hotbar top, the same offset the slot box is
        // later shifted back by.
        baseY += vertical ? 0 : SLOT_TEXTURE_OFFSET_Y;
        int totalWidth = vertical ? ICON_SIZE : shownCount * ICON_SIZE + (shownCount - 1) * gap;
        int hotbarLeftX = screenWidth / 2 - HOTBAR_HALF_WIDTH;
        // Right-aligns the row against the offhand slot. Example: width 480, 4 pieces, gap 4 gives
        // totalWidth 64 + 12 = 76, hotbarLeftX 240 - 91 = 149, startX 149 - 29 - 4 - 76 = 40, so
        // icons land at 40, 60, 80, 100.
        int startX = hotbarLeftX - OFFHAND_SLOT_WIDTH - HUD_GAP - totalWidth + config.offsetX;

        int shown = 0;
        for (ItemStack stack : stacks) {
            if (stack.isEmpty()) {
                continue;
            }

            // shown counts only drawn stacks, so empty slots leave no holes; vertical stacks grow
            // upward from baseY.
            int x = startX + (vertical ? 0 : shown * (ICON_SIZE + gap));
            int y = vertical ? (baseY - shown * (ICON_SIZE + gap)) : baseY;
            if (config.showBoxes) {
                int slotX = x - SLOT_TEXTURE_OFFSET_X;
                int slotY = y - SLOT_TEXTURE_OFFSET_Y;

                // Copies a single 20x22 slot region, starting at u = 81, from the 182x22 hotbar
                // texture so the icon sits inside it.
                graphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        HOTBAR_TEXTURE,
                        slotX,
                        slotY,
                        HOTBAR_SLOT_TEXTURE_X,
                        0,
                        HOTBAR_SLOT_WIDTH,
                        HOTBAR_SLOT_HEIGHT,
                        HOTBAR_TEXTURE_WIDTH,
                        HOTBAR_TEXTURE_HEIGHT
                );

                // The 0 to 255 setting is scaled by 0.2, so 220 gives 44 and the maximum is 51;
                // shifting into the top byte gives a black fill with that alpha.
                int alpha = Math.max(0, Math.min(255, Math.round(config.boxAlpha * 0.2f)));
                if (alpha > 0) {
                    graphics.fill(x - 1, y - 1, x + ICON_SIZE + 1, y + ICON_SIZE + 1, alpha << 24);
                }
            }
            graphics.item(stack, x, y);
            graphics.itemDecorations(mc.font, stack, x, y);

            if (stack.isDamageableItem() && config.showText) {
                int max = stack.getMaxDamage();
                int remaining = max - stack.getDamageValue();
                // The max > 0 check avoids dividing by zero. Example: max 200, damage 50 gives
                // remaining 150 and text "75%".
                String text = config.showPercent && max > 0
                        ? Math.round((remaining * 100.0f) / max) + "%"
                        : Integer.toString(remaining);
                // Centers the text over the 16-pixel icon; a 10-pixel-wide string starts 3 pixels
                // in.
                int textX = x + (ICON_SIZE - mc.font.width(text)) / 2;
                int textY = config.textAbove ? (y - textHeight - 1) : (y + ICON_SIZE + 1);
                graphics.text(mc.font, text, textX, textY, 0xFFFFFFFF, true);
            }

            shown++;
        }
    }
}
