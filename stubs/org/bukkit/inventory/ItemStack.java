// Stand-in for the Bukkit API's ItemStack.
package org.bukkit.inventory;

public class ItemStack {
}
