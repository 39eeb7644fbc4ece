/*
 * On enable, builds the one ConfigManager handed out by getConfigManager, then logs
 * PlatformDetector's server description; until onEnable runs the getter returns null.
 */
package com.e4.customcommands;

import org.bukkit.plugin.java.JavaPlugin;

import com.e4.customcommands.config.ConfigManager;
import com.e4.customcommands.utils.PlatformDetector;

public class CustomCommandsPlugin extends JavaPlugin {

    private ConfigManager configManager;

    @Override
    public void onEnable() {
        configManager = new ConfigManager(this);
        getLogger().info(PlatformDetector.getServerInfo());
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }
}
