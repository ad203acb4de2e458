// Stand-in for the Minecraft server (Bukkit API): an enchantment by its numeric id. Each one
// made is known by its id, so that an item's enchantments can be read back from its tag.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {

  private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
  private final int id;

  public Enchantment(int id) {
    this.id = id;
    BY_ID.put(id, this);
  }

  public int getId() {
    return id;
  }

  public abstract String getName();

  public static Enchantment getById(int id) {
    return BY_ID.get(id);
  }
}
