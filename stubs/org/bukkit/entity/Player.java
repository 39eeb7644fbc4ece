// Stand-in for the Bukkit API's Player: only what the plug-in reads.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public interface Player {

    String getName();

    String getDisplayName();

    World getWorld();

    Location getLocation();

    double getHealth();

    double getMaxHealth();

    int getFoodLevel();

    float getSaturation();

    int getTotalExperience();

    int getLevel();

    float getExp();

    PlayerInventory getInventory();

    boolean isOnline();

    boolean isOp();
}
