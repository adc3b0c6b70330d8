// The example start: does the host's part, with the armor given as slot:item:maxDamage:damage.
package example;

import com.example.ArmorGlanceForge;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.fml.ModLoadingContext;

public final class ArmorGlanceExample {

    public static void main(String[] args) {
        new ArmorGlanceForge();
        AddGuiOverlayLayersEvent.LayeredDraw layers = new AddGuiOverlayLayersEvent.LayeredDraw();
        AddGuiOverlayLayersEvent.BUS.post(new AddGuiOverlayLayersEvent(layers));

        Minecraft mc = Minecraft.getInstance();
        mc.player = new Minecraft.LocalPlayer();
        for (String arg : args) {
            String[] part = arg.split(":");
            mc.player.setItemSlot(EquipmentSlot.valueOf(part[0].toUpperCase()),
                    new ItemStack(part[1], Integer.parseInt(part[2]), Integer.parseInt(part[3])));
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        layers.render(graphics, new DeltaTracker());
        System.out.println("HUD layers " + layers.layers.keySet() + ":");
        graphics.calls.forEach(System.out::println);

        Screen modsList = new Screen(Component.literal("Mods")) {
        };
        mc.setScreen(ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class).orElseThrow()
                .screenFunction().apply(modsList));
        System.out.println("Config screen:");
        mc.screen.children().forEach(widget -> System.out.println("[" + widget.getMessage().getString() + "]"));
        mc.screen.onClose();
    }
}
