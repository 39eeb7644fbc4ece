package com.e4.customcommands.utils;

import org.bukkit.Bukkit;

public class PlatformDetector {

    public enum Platform {
        BUKKIT,
        BUNGEECORD,
        UNKNOWN
    }

    /**
     * Cached after the first detection, UNKNOWN included. Simultaneous first calls only repeat the
     * same class lookups.
     */
    private static Platform platform = null;

    /**
     * Detecta la plataforma actual del servidor
     * @return BUKKIT, BUNGEECORD o UNKNOWN
     */
    public static Platform detectPlatform() {
        if (platform != null) {
            return platform;
        }

        // Verificar si es BungeeCord
        try {
            Class.forName("net.md_5.bungee.api.ProxyServer");
            platform = Platform.BUNGEECORD;
            return platform;
        } catch (ClassNotFoundException e) {
            // No es BungeeCord, continuar
        }

        // Verificar si es Bukkit/Spigot
        try {
            Class.forName("org.bukkit.Bukkit");
            platform = Platform.BUKKIT;
            return platform;
        } catch (ClassNotFoundException e) {
            // No es Bukkit
        }

        platform = Platform.UNKNOWN;
        return platform;
    }

    /**
     * Verifica si la plataforma actual es Bukkit/Spigot
     * @return true si es Bukkit/Spigot
     */
    public static boolean isBukkit() {
        return detectPlatform() == Platform.BUKKIT;
    }

    /**
     * Verifica si la plataforma actual es BungeeCord
     * @return true si es BungeeCord
     */
    public static boolean isBungeeCord() {
        return detectPlatform() == Platform.BUNGEECORD;
    }

    /**
     * Obtiene la versión del servidor
     * @return Versión del servidor o "Desconocida"
     */
    public static String getServerVersion() {
        // Any exception from Bukkit falls back to "Desconocida" instead of breaking getServerInfo.
        try {
            return Bukkit.getVersion();
        } catch (Exception e) {
            return "Desconocida";
        }
    }

    /**
     * Obtiene información sobre el servidor
     * @return String con información del servidor
     */
    public static String getServerInfo() {
        StringBuilder info = new StringBuilder();
        // Three lines: platform, server version, and the JVM's java.version property.
        info.append("Plataforma: ").append(detectPlatform().toString()).append("\n");
        info.append("Versión: ").append(getServerVersion()).append("\n");
        info.append("Java: ").append(System.getProperty("java.version"));
        return info.toString();
    }
}
