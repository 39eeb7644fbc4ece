// Stand-in for the Bukkit API's Server: only the calls the plug-in makes.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

    Collection<? extends Player> getOnlinePlayers();

    int getMaxPlayers();

    String getVersion();

    PluginManager getPluginManager();
}
