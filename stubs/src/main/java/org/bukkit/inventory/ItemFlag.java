// Stand-in for the Minecraft server (Bukkit API): what an item's tooltip hides, with its bit in
// the HideFlags tag.
package org.bukkit.inventory;

public enum ItemFlag {
  HIDE_ATTRIBUTES(2);

  private final int bit;

  ItemFlag(int bit) {
    this.bit = bit;
  }

  public int getBit() {
    return bit;
  }
}
