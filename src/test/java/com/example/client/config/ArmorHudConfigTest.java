/*
 * Round-trips the JSON settings file. It writes a non-default value for every field, loads them
 * through ArmorHudConfig.get(), deletes the file and saves, then compares the result with the
 * input as parsed JSON, so key order and whitespace don't matter. Last, it checks resetDefaults by
 * comparing Gson's exact compact output with the default values.
 */
package com.example.client.config;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

class ArmorHudConfigTest {

    @Test
    void savesWhatItLoadedAndResetsToDefaults() throws IOException {
        String settings = "{\"enabled\":false,\"showBoxes\":false,\"showText\":false,\"textAbove\":false,\"showPercent\":true,"
                + "\"boxAlpha\":90,\"vertical\":true,\"invertOrder\":true,\"offsetX\":-30,\"offsetY\":12,\"gap\":7}";
        Path file = FMLPaths.CONFIGDIR.get().resolve("armorhud.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, settings);

        ArmorHudConfig config = ArmorHudConfig.get();
        // Deleting first shows that save writes the file itself rather than leaving the loaded one
        // in place.
        Files.delete(file);
        ArmorHudConfig.save();
        assertEquals(JsonParser.parseString(settings), JsonParser.parseString(Files.readString(file)));

        config.resetDefaults();
        assertEquals("{\"enabled\":true,\"showBoxes\":true,\"showText\":true,\"textAbove\":true,\"showPercent\":false,"
                + "\"boxAlpha\":220,\"vertical\":false,\"invertOrder\":false,\"offsetX\":0,\"offsetY\":0,\"gap\":4}",
                new Gson().toJson(config));
    }
}
