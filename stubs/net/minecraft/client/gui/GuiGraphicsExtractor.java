// Stand-in for Minecraft's GUI renderer: it writes each call down as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class GuiGraphicsExtractor {

    public final List<String> calls = new ArrayList<>();

    /**
     * Ignores pipeline, u, v and texture size, which the real renderer draws with; only texture,
     * position and size are logged.
     */
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int textureWidth, int textureHeight) {
        calls.add("blit " + texture + " " + x + " " + y + " " + width + " " + height);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }

    public void item(ItemStack stack, int x, int y) {
        calls.add("item " + stack + " " + x + " " + y);
    }

    public void itemDecorations(Minecraft.Font font, ItemStack stack, int x, int y) {
        calls.add("itemDecorations " + stack + " " + x + " " + y);
    }

    public void text(Minecraft.Font font, String text, int x, int y, int color, boolean shadow) {
        calls.add("text " + text + " " + x + " " + y + " " + Integer.toHexString(color));
    }
}
