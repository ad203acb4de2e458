// Stand-in for the Minecraft server (Bukkit API): a human with an inventory and an open menu.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {

  private final PlayerInventory inventory = new PlayerInventory();
  private Inventory openInventory;

  public HumanEntity(Location location) {
    super(location);
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public ItemStack getItemInHand() {
    return inventory.getItemInHand();
  }

  public void openInventory(Inventory inventory) {
    openInventory = inventory;
  }

  public Inventory getOpenInventory() {
    return openInventory;
  }
}
