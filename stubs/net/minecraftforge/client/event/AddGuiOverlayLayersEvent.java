// Stand-in for Forge's AddGuiOverlayLayersEvent, its bus and the HUD's layers.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class AddGuiOverlayLayersEvent {

    public static final Bus BUS = new Bus();

    private final LayeredDraw layeredDraw;

    public AddGuiOverlayLayersEvent(LayeredDraw layeredDraw) {
        this.layeredDraw = layeredDraw;
    }

    public LayeredDraw getLayeredDraw() {
        return layeredDraw;
    }

    public static final class Bus {

        private final List<Consumer<AddGuiOverlayLayersEvent>> listeners = new ArrayList<>();

        public void addListener(Consumer<AddGuiOverlayLayersEvent> listener) {
            listeners.add(listener);
        }

        /**
         * Calls listeners in the order added, with no priorities or cancellation, which Forge's
         * bus supports.
         */
        public void post(AddGuiOverlayLayersEvent event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    }

    public static final class LayeredDraw {

        public final Map<Identifier, Layer> layers = new LinkedHashMap<>();

        public void add(Identifier id, Layer layer) {
            layers.put(id, layer);
        }

        public void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
            layers.values().forEach(layer -> layer.render(graphics, deltaTracker));
        }

        public interface Layer {
            void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker);
        }
    }
}
