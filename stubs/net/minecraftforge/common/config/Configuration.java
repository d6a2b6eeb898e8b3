// Stand-in for Forge's Configuration (1.7.10): a text file of [category] and key=value lines;
// a key missing from it is added with its default and marks the config changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    /**
     * Does not read the file, unlike Forge's constructor, which loads it at once; load must be
     * called first.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /**
     * Reads [name] headers and key=value lines, not Forge's brace blocks with type prefixes.
     */
    public void load() {
        if (!file.exists()) return;
        try {
            ConfigCategory category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    category = getCategory(line.substring(1, line.length() - 1));
                } else if (category != null && !line.startsWith("#") && equals > 0) {
                    String key = line.substring(0, equals).trim();
                    category.put(key, new Property(key, line.substring(equals + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, Double.toString(defaultValue), comment);
    }

    private Property get(String category, String key, String defaultValue, String comment) {
        Property property = getCategory(category).get(key);
        if (property == null) {
            getCategory(category).put(key, property = new Property(key, defaultValue));
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    /**
     * An unparsable value throws here, while Forge logs it and returns the default.
     */
    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
        float value = (float) get(category, name, Float.toString(defaultValue), comment).getDouble();
        return Math.max(min, Math.min(max, value));
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        int value = Integer.parseInt(get(category, name, Integer.toString(defaultValue), comment).getString());
        return Math.max(min, Math.min(max, value));
    }

    public ConfigCategory getCategory(String name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (ConfigCategory category : categories.values()) {
            text.append('[').append(category.getName()).append("]\n");
            for (Property property : category.values()) {
                text.append("# ").append(property.comment).append('\n');
                text.append(property.getName()).append('=').append(property.getString()).append('\n');
            }
            text.append('\n');
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }
}
