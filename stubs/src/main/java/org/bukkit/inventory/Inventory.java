// Stand-in for the Minecraft server (Bukkit API): a titled inventory of slots.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

  private final String title;
  private final ItemStack[] contents;

  public Inventory(String title, int size) {
    this.title = title;
    this.contents = new ItemStack[size];
  }

  public String getTitle() {
    return title;
  }

  public int getSize() {
    return contents.length;
  }

  public ItemStack getItem(int index) {
    return contents[index];
  }

  public void setItem(int index, ItemStack item) {
    contents[index] = item;
  }

  /** Puts each item in the first empty slot; returns those that found none, by their argument index. */
  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    HashMap<Integer, ItemStack> leftover = new HashMap<>();
    for (int i = 0; i < items.length; i++) {
      int slot = 0;
      while (slot < contents.length && contents[slot] != null) {
        slot++;
      }
      if (slot < contents.length) {
        contents[slot] = items[i];
      } else {
        leftover.put(i, items[i]);
      }
    }
    return leftover;
  }
}
