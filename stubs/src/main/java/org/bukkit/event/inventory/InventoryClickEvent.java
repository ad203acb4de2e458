// Stand-in for the Minecraft server (Bukkit API): a click on a slot of an open inventory's view,
// whose raw slots count the open inventory first, then the clicker's own 27 storage and 9 hotbar
// slots.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

  private final HumanEntity whoClicked;
  private final Inventory inventory;
  private final int rawSlot;
  private boolean cancelled;

  public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot) {
    this.whoClicked = whoClicked;
    this.inventory = inventory;
    this.rawSlot = rawSlot;
  }

  public HumanEntity getWhoClicked() {
    return whoClicked;
  }

  public Inventory getInventory() {
    return inventory;
  }

  public int getRawSlot() {
    return rawSlot;
  }

  /** The slot in the inventory clicked: below the open one, storage is 9 to 35 and the hotbar 0 to 8. */
  public int getSlot() {
    return rawSlot < inventory.getSize() ? rawSlot : (rawSlot - inventory.getSize() + 9) % 36;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancel) {
    cancelled = cancel;
  }
}
