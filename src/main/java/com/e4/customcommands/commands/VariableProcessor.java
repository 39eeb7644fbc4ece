/*
 * Expands curly-brace tokens in a text with live values, either from a given player or, for the
 * console, from server-wide data. Each expanding method first hands the text to
 * PlaceholderProcessor when it reports PlaceholderAPI as available, then applies a fixed sequence
 * of literal String.replace calls. The time and date tokens read the system clock each time they
 * are built. A separate method builds a colour-coded help panel that lists the tokens.
 */
package com.e4.customcommands.commands;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class VariableProcessor {

    public static String procesarVariables(String texto, Player player) {
        // A null text yields an empty string rather than null, so callers can send the result
        // without a null check.
        if (texto == null) return "";

        String resultado = texto;

        // Placeholders de PlaceholderAPI (se procesan primero)
        if (PlaceholderProcessor.isPlaceholderAPIAvailable()) {
            // PlaceholderAPI runs before the brace tokens, so any brace token that appears in its
            // output is still expanded by the replacements below.
            resultado = PlaceholderProcessor.procesarPlaceholders(resultado, player);
        }

        // Variables básicas
        resultado = resultado.replace("{jugador}", player.getName());
        // Both tokens give the plain account name; the display name has its own token on the next
        // line.
        resultado = resultado.replace("{nombre}", player.getName());
        resultado = resultado.replace("{displayname}", player.getDisplayName());
        // Each helper runs whether or not the token is present, reading the clock separately for
        // each one.
        resultado = resultado.replace("{tiempo}", obtenerTiempo());
        resultado = resultado.replace("{hora}", obtenerHora());
        resultado = resultado.replace("{fecha}", obtenerFecha());
        resultado = resultado.replace("{mundo}", player.getWorld().getName());
        resultado = resultado.replace("{bioma}", player.getLocation().getBlock().getBiome().toString());

        // Coordenadas
        resultado = resultado.replace("{x}", String.valueOf((int) player.getLocation().getX()));
        resultado = resultado.replace("{y}", String.valueOf((int) player.getLocation().getY()));
        resultado = resultado.replace("{z}", String.valueOf((int) player.getLocation().getZ()));

        // Estados del jugador
        resultado = resultado.replace("{salud}", String.format("%.1f", player.getHealth()));
        resultado = resultado.replace("{salud-maxima}", String.valueOf((int) player.getMaxHealth()));
        resultado = resultado.replace("{hambre}", String.valueOf(player.getFoodLevel()));
        resultado = resultado.replace("{saturacion}", String.format("%.1f", player.getSaturation()));
        resultado = resultado.replace("{experiencia}", String.valueOf(player.getTotalExperience()));
        resultado = resultado.replace("{nivel}", String.valueOf(player.getLevel()));
        // getExp is the fractional progress toward the next level, so a quarter-filled bar prints
        // "0.25".
        resultado = resultado.replace("{exp-barra}", String.valueOf(player.getExp()));

        // Info de items
        resultado = resultado.replace("{items}", String.valueOf(player.getInventory().getSize()));
        resultado = resultado.replace("{vacios}", String.valueOf(contarEspaciosVacios(player)));

        // Otros
        resultado = resultado.replace("{jugando}", player.isOnline() ? "sí" : "no");
        resultado = resultado.replace("{operador}", player.isOp() ? "sí" : "no");

        return resultado;
    }

    /**
     * Console variant with no player, so player-only tokens such as {x} or {salud} are left in the
     * text unchanged.
     */
    public static String procesarVariablesConsola(String texto) {
        if (texto == null) return "";

        String resultado = texto;

        // Placeholders de PlaceholderAPI para consola
        if (PlaceholderProcessor.isPlaceholderAPIAvailable()) {
            resultado = PlaceholderProcessor.procesarPlaceholdersConsola(resultado);
        }

        resultado = resultado.replace("{tiempo}", obtenerTiempo());
        resultado = resultado.replace("{hora}", obtenerHora());
        resultado = resultado.replace("{fecha}", obtenerFecha());
        resultado = resultado.replace("{jugadores-online}", String.valueOf(Bukkit.getOnlinePlayers().size()));
        resultado = resultado.replace("{max-jugadores}", String.valueOf(Bukkit.getMaxPlayers()));
        // The sender token maps to a fixed label here, because there is no player name to use.
        resultado = resultado.replace("{jugador}", "CONSOLA");

        return resultado;
    }

    private static String obtenerTiempo() {
        LocalTime hora = LocalTime.now();
        // Zero-padded 24-hour time, so 9:05:03 becomes "09:05:03".
        return String.format("%02d:%02d:%02d", hora.getHour(), hora.getMinute(), hora.getSecond());
    }

    private static String obtenerHora() {
        LocalTime hora = LocalTime.now();
        return String.format("%02d:%02d", hora.getHour(), hora.getMinute());
    }

    private static String obtenerFecha() {
        LocalDate fecha = LocalDate.now();
        return fecha.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /**
     * Counts slots whose getItem returns null across the full inventory size, which the {vacios}
     * token reports.
     */
    private static int contarEspaciosVacios(Player player) {
        int vacios = 0;
        for (int i = 0; i < player.getInventory().getSize(); i++) {
            if (player.getInventory().getItem(i) == null) {
                vacios++;
            }
        }
        return vacios;
    }

    public static String obtenerVariablesDisponibles() {
        String variables = "§8╔═══════════════════════════════════════╗\n" +
                "§8║       §eVariables Disponibles§8       ║\n" +
                "§8╠═══════════════════════════════════════╣\n" +
                "§8║ §b{jugador}     §8- §7Nombre del jugador\n" +
                "§8║ §b{tiempo}      §8- §7Hora actual (HH:MM:SS)\n" +
                "§8║ §b{mundo}       §8- §7Nombre del mundo\n" +
                "§8║ §b{x} {y} {z}   §8- §7Coordenadas\n" +
                "§8║ §b{salud}       §8- §7Salud actual\n" +
                "§8║ §b{hambre}      §8- §7Nivel de hambre\n" +
                "§8║ §b{experiencia} §8- §7Experiencia total\n" +
                "§8║ §b{nivel}       §8- §7Nivel\n" +
                "§8║ §b{bioma}       §8- §7Bioma actual\n" +
                "§8╠═══════════════════════════════════════╣\n";

        // The closing section depends on PlaceholderAPI availability at call time, so the panel
        // can change without a restart.
        if (PlaceholderProcessor.isPlaceholderAPIAvailable()) {
            variables += "§8║ §b[PlaceholderAPI]§8 Disponible§8      ║\n" +
                    "§8║ §7Ej: %player_name%, %player_level%  ║\n";
        } else {
            variables += "§8║ §7[PlaceholderAPI] No disponible§8     ║\n";
        }

        variables += "§8╚═══════════════════════════════════════╝";

        return variables;
    }
}
