// Stand-in for the Minecraft server (Bukkit API): a stack of one material, with its damage value
// and its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

  private final Material type;
  private final int amount;
  private final short durability;
  private ItemMeta meta;

  public ItemStack(Material type, int amount) {
    this(type, amount, (short) 0);
  }

  public ItemStack(Material type, int amount, short damage) {
    this.type = type;
    this.amount = amount;
    this.durability = damage;
  }

  public Material getType() {
    return type;
  }

  public int getAmount() {
    return amount;
  }

  public short getDurability() {
    return durability;
  }

  /** A copy of the meta, to change and set back; null for air, which holds none. */
  public ItemMeta getItemMeta() {
    if (type == Material.AIR) {
      return null;
    }
    return meta == null ? new ItemMeta() : meta.clone();
  }

  public boolean setItemMeta(ItemMeta itemMeta) {
    meta = itemMeta == null ? null : itemMeta.clone();
    return true;
  }
}
