// Stand-in for the Minecraft server (Bukkit API): an item's name, lore, enchantments and hidden
// flags, and the tags that only the server internals read.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {

  private String displayName;
  private List<String> lore;
  private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
  private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
  private Map<String, Object> unhandledTags = new LinkedHashMap<>();

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String name) {
    displayName = name;
  }

  public boolean hasLore() {
    return lore != null;
  }

  /** A copy of the lore lines; null when there is none. */
  public List<String> getLore() {
    return lore == null ? null : new ArrayList<>(lore);
  }

  public void setLore(List<String> lore) {
    this.lore = lore == null ? null : new ArrayList<>(lore);
  }

  /** Adds the enchantment at that level; this stand-in sets no level limits to ignore. */
  public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
    enchants.put(ench, level);
    return true;
  }

  public Map<Enchantment, Integer> getEnchants() {
    return new LinkedHashMap<>(enchants);
  }

  public void addItemFlags(ItemFlag... itemFlags) {
    for (ItemFlag flag : itemFlags) {
      flags.add(flag);
    }
  }

  public Set<ItemFlag> getItemFlags() {
    return EnumSet.copyOf(flags);
  }

  /** The server internals' tags that the meta keeps without reading them, by name. */
  public Map<String, Object> getUnhandledTags() {
    return unhandledTags;
  }

  @Override
  public ItemMeta clone() {
    try {
      ItemMeta copy = (ItemMeta) super.clone();
      copy.setLore(lore);
      copy.enchants = getEnchants();
      copy.flags = EnumSet.noneOf(ItemFlag.class);
      copy.flags.addAll(flags);
      copy.unhandledTags = new LinkedHashMap<>(unhandledTags);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
