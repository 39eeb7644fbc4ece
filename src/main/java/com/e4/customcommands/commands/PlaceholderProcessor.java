/*
 * Static wrappers over PlaceholderAPI: one reports whether that plug-in is loaded, and two expand
 * placeholders for a player or, by passing a null player, for the console, with no availability
 * check of their own.
 */
package com.e4.customcommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import me.clip.placeholderapi.PlaceholderAPI;

public class PlaceholderProcessor {

    public static boolean isPlaceholderAPIAvailable() {
        return Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null;
    }

    public static String procesarPlaceholders(String texto, Player player) {
        return PlaceholderAPI.setPlaceholders(player, texto);
    }

    public static String procesarPlaceholdersConsola(String texto) {
        return PlaceholderAPI.setPlaceholders(null, texto);
    }
}
