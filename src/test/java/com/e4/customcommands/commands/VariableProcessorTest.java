/*
 * Drives VariableProcessor with a mocked server, plugin manager and player that are rebuilt before
 * every test, checking how each {variable} is formatted, what the console form replaces and what
 * it leaves alone, and how %…% placeholders and the help text depend on PlaceholderAPI being
 * reported as loaded.
 */
package com.e4.customcommands.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VariableProcessorTest {

    private final Server server = mock(Server.class);
    private final PluginManager pluginManager = mock(PluginManager.class);
    private final Player player = mock(Player.class);

    @BeforeEach
    void preparar() {
        when(server.getPluginManager()).thenReturn(pluginManager);
        // Set before every test, so each test starts with a plugin manager whose unstubbed
        // getPlugin returns null, meaning PlaceholderAPI reads as absent.
        Bukkit.setServer(server);

        World mundo = mock(World.class);
        Block bloque = mock(Block.class);
        when(mundo.getName()).thenReturn("world_nether");
        // Any location resolves to this one desert block, which is where {bioma} gets DESERT from
        // through the player's location.
        when(mundo.getBlockAt(any())).thenReturn(bloque);
        when(bloque.getBiome()).thenReturn(Biome.DESERT);
        PlayerInventory inventario = mock(PlayerInventory.class);
        // The size, 41, is what {items} prints; only slots 0 to 9 hold an item, so the other 31
        // slots answer null from the mock and give the 31 of {vacios}.
        when(inventario.getSize()).thenReturn(41);
        ItemStack item = mock(ItemStack.class);
        for (int i = 0; i < 10; i++) {
            when(inventario.getItem(i)).thenReturn(item);
        }

        when(player.getName()).thenReturn("Steve");
        when(player.getDisplayName()).thenReturn("El Steve");
        when(player.getWorld()).thenReturn(mundo);
        // Coordinates chosen to show rounding: 12.9 prints 12 and -3.7 prints -3, so values are
        // cut toward zero, where flooring would give -4.
        when(player.getLocation()).thenReturn(new Location(mundo, 12.9, 64.2, -3.7));
        when(player.getHealth()).thenReturn(19.5);
        // A whole 20.0 prints as 20 while 19.5 keeps its decimal, as the second assertion expects.
        when(player.getMaxHealth()).thenReturn(20.0);
        when(player.getFoodLevel()).thenReturn(17);
        when(player.getSaturation()).thenReturn(4.5f);
        when(player.getTotalExperience()).thenReturn(350);
        when(player.getLevel()).thenReturn(7);
        when(player.getExp()).thenReturn(0.25f);
        when(player.getInventory()).thenReturn(inventario);
        // isOp is left unstubbed, so the mock's false gives no for {operador}, while isOnline true
        // gives sí for {jugando}.
        when(player.isOnline()).thenReturn(true);
    }

    @Test
    void procesaLasVariablesDelJugador() {
        assertEquals("Steve Steve El Steve | world_nether DESERT | 12 64 -3",
                VariableProcessor.procesarVariables("{jugador} {nombre} {displayname} | {mundo} {bioma} | {x} {y} {z}", player));
        assertEquals("19.5 20 17 4.5 350 7 0.25",
                VariableProcessor.procesarVariables("{salud} {salud-maxima} {hambre} {saturacion} {experiencia} {nivel} {exp-barra}", player));
        assertEquals("41 31 sí no",
                VariableProcessor.procesarVariables("{items} {vacios} {jugando} {operador}", player));
        // A null template gives an empty string rather than an exception.
        assertEquals("", VariableProcessor.procesarVariables(null, player));
    }

    @Test
    void procesaLasVariablesDeConsola() {
        // doReturn is used because getOnlinePlayers has a wildcard return type that
        // when(...).thenReturn will not accept a List for; the same player listed twice counts as
        // 2 online.
        doReturn(List.of(player, player)).when(server).getOnlinePlayers();
        when(server.getMaxPlayers()).thenReturn(20);

        // The console form puts CONSOLA for {jugador} and leaves player-only variables such as {x}
        // as written.
        assertEquals("CONSOLA 2/20 {x}",
                VariableProcessor.procesarVariablesConsola("{jugador} {jugadores-online}/{max-jugadores} {x}"));
    }

    @Test
    void usaPlaceholderAPISoloSiEstaPresente() {
        // With no PlaceholderAPI reported, %player_name% passes through untouched and the help
        // text says it is not available.
        assertEquals("%player_name%", VariableProcessor.procesarVariables("%player_name%", player));
        assertTrue(VariableProcessor.obtenerVariablesDisponibles().contains("[PlaceholderAPI] No disponible"));

        // Once getPlugin answers for PlaceholderAPI, the same kind of call expands %player_name%
        // and %player_level% from the player's name and level, Steve and 7, and the help lists
        // both placeholders.
        when(pluginManager.getPlugin("PlaceholderAPI")).thenReturn(mock(Plugin.class));
        assertEquals("Steve nivel 7", VariableProcessor.procesarVariables("%player_name% nivel %player_level%", player));
        String ayuda = VariableProcessor.obtenerVariablesDisponibles();
        assertTrue(ayuda.contains("[PlaceholderAPI]§8 Disponible"));
        assertTrue(ayuda.contains("%player_name%, %player_level%"));
        assertFalse(ayuda.contains("No disponible"));
    }
}
