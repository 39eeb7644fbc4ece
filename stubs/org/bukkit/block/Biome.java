// Stand-in for the Bukkit API's Biome: a few of its values.
package org.bukkit.block;

public enum Biome {
    PLAINS,
    FOREST,
    DESERT,
    OCEAN
}
