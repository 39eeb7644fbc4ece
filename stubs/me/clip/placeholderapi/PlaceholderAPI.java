// Stand-in for PlaceholderAPI: expands the two player placeholders that the help text names.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public final class PlaceholderAPI {

    private PlaceholderAPI() {
    }

    public static String setPlaceholders(Player player, String text) {
        if (player == null) {
            return text;
        }
        return text.replace("%player_name%", player.getName())
                .replace("%player_level%", String.valueOf(player.getLevel()));
    }
}
