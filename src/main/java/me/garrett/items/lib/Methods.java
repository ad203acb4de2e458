package me.garrett.items.lib;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Small helpers shared by the item builders, the listeners and the tool menu.
 */
public class Methods {
  
  /**
   * Turns '&' colour codes into the server's colour codes.
   */
  public static String color(String text) {
    return ChatColor.translateAlternateColorCodes('&', text);
  }
  
  /**
   * Adds the lines, colour codes applied, after any lore the item already has.
   */
  public static void addLore(ItemStack item, List<String> lore) {
    ItemMeta itemmeta = item.getItemMeta();
    List<String> lines = itemmeta.hasLore() ? itemmeta.getLore() : new ArrayList<String>();
    for (String line : lore) {
      lines.add(color(line));
    }
    itemmeta.setLore(lines);
    item.setItemMeta(itemmeta);
  }
  
  /**
   * Builds a menu item: amount of the material with data as its damage value, the name as given
   * and the lore coloured.
   */
  public static ItemStack makeItem(Material material, int amount, int data, String name, List<String> lore) {
    ItemStack item = new ItemStack(material, amount, (short) data);
    ItemMeta itemmeta = item.getItemMeta();
    itemmeta.setDisplayName(name);
    item.setItemMeta(itemmeta);
    addLore(item, lore);
    return item;
  }

}
