/*
 * Settings screen that edits the shared ArmorHudConfig in place through toggle buttons and integer
 * sliders arranged in two columns. Each widget gets a getter and a setter lambda over one config
 * field, so changes reach the renderer at once. Nothing is written to disk until onClose, which
 * saves and returns to the parent screen. Reset restores the defaults and reopens a fresh screen
 * so every label shows the new values.
 */
package com.example.client.screen;

import com.example.client.config.ArmorHudConfig;

import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ArmorHudConfigScreen extends Screen {

    private final Screen parent;
    private final ArmorHudConfig config;

    public ArmorHudConfigScreen(Screen parent, ArmorHudConfig config) {
        super(Component.literal("Armor HUD"));
        this.parent = parent;
        this.config = config;
    }

    @Override
    protected void init() {
        // Two 200-pixel columns with a 12-pixel gap span 412 pixels; on a 480-wide screen leftX is
        // 34 and rightX is 246.
        int y = this.height / 4;
        int row = 24;
        int width = 200;
        int gap = 12;
        int totalWidth = width * 2 + gap;
        int leftX = (this.width - totalWidth) / 2;
        int rightX = leftX + width + gap;

        addRenderableWidget(toggleButton(leftX, y, width, "HUD On/Off", () -> config.enabled, v -> config.enabled = v));
        addRenderableWidget(toggleButton(rightX, y, width, "Vertical Layout", () -> config.vertical, v -> config.vertical = v));
        y += row;

        addRenderableWidget(toggleButton(leftX, y, width, "Reverse Order", () -> config.invertOrder, v -> config.invertOrder = v));
        addRenderableWidget(toggleButton(rightX, y, width, "Show Numbers", () -> config.showText, v -> config.showText = v));
        y += row;

        addRenderableWidget(toggleButton(leftX, y, width, "Use %", () -> config.showPercent, v -> config.showPercent = v));
        addRenderableWidget(toggleButton(rightX, y, width, "Numbers Above", () -> config.textAbove, v -> config.textAbove = v));
        // Extra 6 pixels separate the first three rows of toggles from the rows that hold sliders.
        y += row + 6;

        addRenderableWidget(toggleButton(leftX, y, width, "Slot Boxes", () -> config.showBoxes, v -> config.showBoxes = v));
        addRenderableWidget(new IntSlider(rightX, y, width, 20, "Move Left/Right", -200, 200, () -> config.offsetX, v -> config.offsetX = v));
        y += row;

        addRenderableWidget(new IntSlider(leftX, y, width, 20, "Move Up/Down", -100, 100, () -> config.offsetY, v -> config.offsetY = v));
        // In the renderer, a vertical layout with gap 4 is spaced as if the gap were 12.
        addRenderableWidget(new IntSlider(rightX, y, width, 20, "Space Between", 0, 12, () -> config.gap, v -> config.gap = v));
        y += row;

        addRenderableWidget(new IntSlider(leftX, y, width, 20, "Box Transparency", 0, 255, () -> config.boxAlpha, v -> config.boxAlpha = v));

        int bottomY = this.height - 28;
        // Rebuilding the screen is what refreshes the widget labels; the reset values are saved
        // only when the screen closes.
        addRenderableWidget(Button.builder(Component.literal("Reset"), b -> {
            config.resetDefaults();
            minecraft.setScreen(new ArmorHudConfigScreen(parent, config));
        }).bounds(this.width / 2 - width - 6, bottomY, width, 20).build());

        addRenderableWidget(Button.builder(Component.literal("Done"), b -> onClose())
                .bounds(this.width / 2 + 6, bottomY, width, 20)
                .build());
    }

    /**
     * Both the Done button and the screen's own close path go through here, so settings are saved
     * before returning to the parent.
     */
    @Override
    public void onClose() {
        ArmorHudConfig.save();
        minecraft.setScreen(parent);
    }

    /**
     * Each click reads the current value through the getter before flipping it, so the label
     * always matches the config field.
     */
    private Button toggleButton(int x, int y, int width, String label, BooleanSupplier getter, BoolConsumer setter) {
        return Button.builder(Component.literal(label + ": " + (getter.getAsBoolean() ? "ON" : "OFF")), b -> {
            boolean value = !getter.getAsBoolean();
            setter.accept(value);
            b.setMessage(Component.literal(label + ": " + (value ? "ON" : "OFF")));
        }).bounds(x, y, width, 20).build();
    }

    /**
     * Slider mapping an integer range from min to max onto the 0 to 1 position; the config is
     * written only when the user moves it.
     */
    private static final class IntSlider extends AbstractSliderButton {

        private final String label;
        private final int min;
        private final int max;
        private final IntSupplier getter;
        private final IntConsumer setter;

        private IntSlider(int x, int y, int width, int height, String label, int min, int max, IntSupplier getter, IntConsumer setter) {
            // The starting position 0.0 is replaced below once the fields needed by normalize are
            // set.
            super(x, y, width, height, Component.empty(), 0.0D);
            this.label = label;
            this.min = min;
            this.max = max;
            this.getter = getter;
            this.setter = setter;
            // Example: offsetX 50 on -200 to 200 gives 250 / 400 = 0.625; a stored value outside
            // the range is clamped to the nearest end.
            this.value = normalize(getter.getAsInt());
            updateMessage();
        }

        @Override
        protected void updateMessage() {
            setMessage(Component.literal(label + ": " + getValue()));
        }

        @Override
        protected void applyValue() {
            setter.accept(getValue());
        }

        private int getValue() {
            // Rounds back to the nearest integer: 0.625 on -200 to 200 gives 50.
            return (int) Math.round(min + (max - min) * value);
        }

        private double normalize(int value) {
            // A zero-width range would divide by zero, so the slider is pinned to the start.
            if (max == min) {
                return 0.0D;
            }
            return Math.min(1.0D, Math.max(0.0D, (value - min) / (double) (max - min)));
        }
    }

    /**
     * java.util.function has no consumer that takes a primitive boolean, so toggle setters use
     * this interface.
     */
    private interface BoolConsumer {
        void accept(boolean value);
    }
}
