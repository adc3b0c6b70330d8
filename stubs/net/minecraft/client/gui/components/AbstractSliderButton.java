// Stand-in for Minecraft's AbstractSliderButton: a value from 0 to 1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {

    protected double value;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    /**
     * Public here and applies unchanged values too; Minecraft's is private and doesn't.
     */
    public void setValue(double value) {
        this.value = Math.min(1.0D, Math.max(0.0D, value));
        applyValue();
        updateMessage();
    }
}
