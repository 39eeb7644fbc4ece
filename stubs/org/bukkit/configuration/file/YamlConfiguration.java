// Stand-in for the Bukkit API's YamlConfiguration: SnakeYAML parses, dotted paths walk the nested maps.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

    private Map<?, ?> values = Map.of();

    /** A missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            Object root = new Yaml().load(in);
            if (root instanceof Map) {
                config.values = (Map<?, ?>) root;
            }
        } catch (IOException | YAMLException e) {
            // stays empty
        }
        return config;
    }

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            // Keys stay as parsed, so a numeric key such as 1 is missed by the path "1", unlike
            // Bukkit, which stores every key as text.
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value != null ? value.toString() : def;
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }
}
