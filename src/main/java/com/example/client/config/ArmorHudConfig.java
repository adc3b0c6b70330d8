/*
 * Holds the HUD settings as one lazily created, process-wide instance stored as pretty-printed
 * JSON in the Forge config directory. get loads the file on first use; the renderer and the config
 * screen both read and change that same object. save writes it back, and read or write failures
 * leave the in-memory values as they are.
 */
package com.example.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public final class ArmorHudConfig {

    private static final String FILE_NAME = "armorhud.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Stays null until the first get call, so save does nothing before that.
     */
    private static ArmorHudConfig instance;

    public boolean enabled = true;
    public boolean showBoxes = true;
    public boolean showText = true;
    public boolean textAbove = true;
    public boolean showPercent = false;
    /**
     * Read by the renderer as 0 to 255, then scaled down before use.
     */
    public int boxAlpha = 220;
    public boolean vertical = false;
    public boolean invertOrder = false;
    public int offsetX = 0;
    public int offsetY = 0;
    public int gap = 4;

    private ArmorHudConfig() {
    }

    public static ArmorHudConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    /**
     * Creates the config directory if needed, then overwrites the whole file with the current
     * values.
     */
    public static void save() {
        if (instance == null) {
            return;
        }

        Path path = configPath();
        try {
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException ignored) {
            // Write errors are ignored; the settings stay in memory only.
        }
    }

    /**
     * Must match the field initializers above; the config screen's Reset button depends on it.
     */
    public void resetDefaults() {
        this.enabled = true;
        this.showBoxes = true;
        this.showText = true;
        this.textAbove = true;
        this.showPercent = false;
        this.boxAlpha = 220;
        this.vertical = false;
        this.invertOrder = false;
        this.offsetX = 0;
        this.offsetY = 0;
        this.gap = 4;
    }

    private static ArmorHudConfig load() {
        Path path = configPath();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                // Gson returns null for an empty file, which falls through to fresh defaults;
                // fields missing from the JSON keep their initial values.
                ArmorHudConfig config = GSON.fromJson(reader, ArmorHudConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | JsonParseException ignored) {
                // Silent fallback to defaults.
            }
        }
        return new ArmorHudConfig();
    }

    private static Path configPath() {
        return FMLPaths.CONFIGDIR.get().resolve(FILE_NAME);
    }
}
