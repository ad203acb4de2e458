// Stand-in for the Minecraft server (Bukkit API): a player's 36 slots, one of them held.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

  private int heldItemSlot;

  public PlayerInventory() {
    super("container.inventory", 36);
  }

  /** The held item; an empty stack of air when the hand is empty. */
  public ItemStack getItemInHand() {
    ItemStack item = getItem(heldItemSlot);
    return item == null ? new ItemStack(Material.AIR, 0) : item;
  }

  public void setHeldItemSlot(int slot) {
    heldItemSlot = slot;
  }
}
