// Stand-in for Forge's ConfigScreenHandler.
package net.minecraftforge.client;

import java.util.function.Function;

import net.minecraft.client.gui.screens.Screen;

public final class ConfigScreenHandler {

    public record ConfigScreenFactory(Function<Screen, Screen> screenFunction) {
    }
}
