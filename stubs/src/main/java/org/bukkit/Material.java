// Stand-in for the Minecraft server (Bukkit API): the materials the plug-in, its config and its
// world use.
package org.bukkit;

public enum Material {
  AIR, STONE, STAINED_GLASS_PANE, BLAZE_ROD, STICK,
  WOOD_AXE, IRON_AXE, GOLD_AXE, DIAMOND_AXE,
  WOOD_PICKAXE, IRON_PICKAXE, GOLD_PICKAXE, DIAMOND_PICKAXE;

  /** Finds a material by its name, in any case and with spaces for underscores; null if none. */
  public static Material matchMaterial(String name) {
    try {
      return valueOf(name.trim().toUpperCase().replace(' ', '_'));
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
