package me.garrett.items.lib;

import org.bukkit.enchantments.Enchantment;

/**
 * An enchantment with no effect of its own, added only so that an item glows.
 */
public class Glow extends Enchantment {
  
  public Glow(int id) {
    super(id);
  }

  @Override
  public String getName() {
    return "Glow";
  }

}
