/*
 * Enables the plug-in against a mocked server and a JUnit temporary data folder, then checks
 * through ConfigManager that the bundled files and the logs folder appear, that an existing
 * config.yml is kept and only reread on recargar, that messages come back with § colour codes, and
 * that an unparsable config.yml leaves the default values in place.
 */
package com.e4.customcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.e4.customcommands.config.ConfigManager;

class CustomCommandsPluginTest {

    @TempDir
    Path carpeta;

    private ConfigManager habilitar() {
        // Each test builds a fresh plug-in on its own temporary folder, with a mocked server set
        // so that Bukkit calls made during onEnable have one to answer them.
        Bukkit.setServer(mock(Server.class));
        CustomCommandsPlugin plugin = new CustomCommandsPlugin();
        plugin.setDataFolder(carpeta.toFile());
        plugin.onEnable();
        return plugin.getConfigManager();
    }

    @Test
    void alHabilitarseCopiaLosFicherosIncluidos() {
        ConfigManager config = habilitar();

        for (String nombre : new String[] {"config.yml", "messages.yml", "commands.yml"}) {
            assertTrue(new File(carpeta.toFile(), nombre).isFile(), nombre);
        }
        assertTrue(new File(carpeta.toFile(), "logs").isDirectory());
        assertEquals("es", config.getConfig("idioma"));
        assertEquals("§8[§be4CustomCommands§8]", config.getPrefix());
        // Command entries are reached by a dotted path into commands.yml and come back uncoloured,
        // with & codes and {jugador} left as written.
        assertEquals("&bHola {jugador}, estás en {mundo}.", config.getComando("saludo.mensaje"));
    }

    @Test
    void conservaLosCambiosYLosLeeAlRecargar() throws IOException {
        Path configYml = carpeta.resolve("config.yml");
        // Written before enabling so the plug-in finds an existing config.yml; getting en back
        // shows the file is kept rather than overwritten by the bundled copy, whose idioma is es.
        Files.writeString(configYml, "idioma: en\n");
        ConfigManager config = habilitar();
        assertEquals("en", config.getIdioma());

        Files.writeString(configYml, "idioma: fr\nenabled: false\n");
        // Editing the file alone changes nothing, because values are read at enable time and held
        // until recargar reads the file again.
        assertEquals("en", config.getIdioma());
        config.recargar();
        assertEquals("fr", config.getIdioma());
        assertEquals(false, config.isEnabled());
    }

    @Test
    void losMensajesSeColorean() {
        ConfigManager config = habilitar();
        assertEquals("§aConfiguración recargada.", config.getMensaje("recargado"));
        // An unknown message key gives an empty string, not null.
        assertEquals("", config.getMensaje("no.existe"));
    }

    @Test
    void unConfigIlegibleDejaLosValoresPorDefecto() throws IOException {
        // An unclosed flow sequence makes the YAML unparsable; enabling must still succeed, and
        // idioma, prefix and enabled then take the same defaults the bundled file gives.
        Files.writeString(carpeta.resolve("config.yml"), "idioma: [en\nprefix: :\n");
        ConfigManager config = habilitar();
        assertEquals("es", config.getIdioma());
        assertEquals("§8[§be4CustomCommands§8]", config.getPrefix());
        assertTrue(config.isEnabled());
    }
}
