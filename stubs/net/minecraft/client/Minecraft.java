// Stand-in for Minecraft's client, with the parts of it that the mod reads.
package net.minecraft.client;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public final class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public final Options options = new Options();
    public final Font font = new Font();
    public Screen screen;
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * Only stores the screen and calls init; Minecraft's also calls removed() on the old screen,
     * and given null with no world loaded opens the title screen.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    public static final class LocalPlayer {

        private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

        public ItemStack getItemBySlot(EquipmentSlot slot) {
            return equipment.getOrDefault(slot, ItemStack.EMPTY);
        }

        public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
            equipment.put(slot, stack);
        }
    }

    public static final class Options {
        public boolean hideGui;
    }

    // An 854x480 window at GUI scale 2.
    public static final class Window {

        public int getGuiScaledWidth() {
            return 427;
        }

        public int getGuiScaledHeight() {
            return 240;
        }
    }

    public static final class Font {

        public final int lineHeight = 9;

        // Each glyph of the default font is taken as 5 pixels and 1 of spacing.
        public int width(String text) {
            return text.length() * 6;
        }
    }
}
