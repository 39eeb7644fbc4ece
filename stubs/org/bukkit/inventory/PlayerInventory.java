// Stand-in for the Bukkit API's PlayerInventory.
package org.bukkit.inventory;

public interface PlayerInventory {

    int getSize();

    ItemStack getItem(int index);
}
