/*
 * Loads three YAML files (general settings, messages and command definitions) from the plugin's
 * data folder and keeps each in memory. A missing file is first copied from the resource bundled
 * in the plugin, so edits to existing files are never overwritten. The constructor loads
 * everything at once, and recargar reads the files again and replaces all three objects. The typed
 * getters return fixed defaults when a key is absent.
 */
package com.e4.customcommands.config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager {

    private JavaPlugin plugin;
    private YamlConfiguration config;
    private YamlConfiguration messages;
    private YamlConfiguration commands;

    public ConfigManager(JavaPlugin plugin) {
        this.plugin = plugin;
        cargarConfiguraciones();
    }

    private void cargarConfiguraciones() {
        // The data folder must exist before saveResource and the File lookups below; the mkdirs
        // results are not checked.
        plugin.getDataFolder().mkdirs();

        // Crear carpeta de logs
        File logsFolder = new File(plugin.getDataFolder(), "logs");
        logsFolder.mkdirs();

        // Cargar config.yml
        File configFile = new File(plugin.getDataFolder(), "config.yml");
        if (!configFile.exists()) {
            plugin.saveResource("config.yml", false);
        }
        config = YamlConfiguration.loadConfiguration(configFile);

        // Cargar messages.yml
        File messagesFile = new File(plugin.getDataFolder(), "messages.yml");
        if (!messagesFile.exists()) {
            plugin.saveResource("messages.yml", false);
        }
        messages = YamlConfiguration.loadConfiguration(messagesFile);

        // Cargar commands.yml
        File commandsFile = new File(plugin.getDataFolder(), "commands.yml");
        if (!commandsFile.exists()) {
            plugin.saveResource("commands.yml", false);
        }
        commands = YamlConfiguration.loadConfiguration(commandsFile);
    }

    /**
     * The YamlConfiguration fields are replaced with new objects, so a reference taken earlier
     * from a get*File method still holds the old data.
     */
    public void recargar() {
        cargarConfiguraciones();
    }

    public String getMensaje(String ruta) {
        // A missing path gives "", and every '&' becomes '§', so "&aHola & adiós" turns into
        // "§aHola § adiós".
        String mensaje = messages.getString(ruta, "");
        return mensaje.replace("&", "§");
    }

    /**
     * Returns the raw value with no type conversion; the caller must cast it and handle null for
     * an absent key.
     */
    public Object getConfig(String ruta) {
        return config.get(ruta);
    }

    public Object getComando(String ruta) {
        return commands.get(ruta);
    }

    public YamlConfiguration getConfigFile() {
        return config;
    }

    public YamlConfiguration getMessagesFile() {
        return messages;
    }

    public YamlConfiguration getCommandsFile() {
        return commands;
    }

    public String getIdioma() {
        return config.getString("idioma", "es");
    }

    public String getPrefix() {
        return config.getString("prefix", "§8[§be4CustomCommands§8]");
    }

    public boolean isEnabled() {
        return config.getBoolean("enabled", true);
    }

    public boolean isColorsEnabled() {
        return config.getBoolean("colors-enabled", true);
    }

    public String getMainColor() {
        return config.getString("main-color", "§b");
    }

    public String getErrorColor() {
        return config.getString("error-color", "§c");
    }

    public String getSuccessColor() {
        return config.getString("success-color", "§a");
    }
}
