/*
 * Checks with a mocked server that the platform reads as BUKKIT and that getServerInfo joins the
 * platform, the server version and java.version on three lines; with no server set, the version
 * falls back to Desconocida.
 */
package com.e4.customcommands.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class PlatformDetectorTest {

    @Test
    void detectaBukkitYDaLaInformacionDelServidor() {
        Server server = mock(Server.class);
        when(server.getVersion()).thenReturn("1.20.4-R0.1");
        Bukkit.setServer(server);

        assertEquals(PlatformDetector.Platform.BUKKIT, PlatformDetector.detectPlatform());
        assertEquals("Plataforma: BUKKIT\nVersión: 1.20.4-R0.1\nJava: " + System.getProperty("java.version"),
                PlatformDetector.getServerInfo());
    }

    @Test
    void sinServidorLaVersionEsDesconocida() {
        // A null server must not throw.
        Bukkit.setServer(null);
        assertEquals("Desconocida", PlatformDetector.getServerVersion());
    }
}
