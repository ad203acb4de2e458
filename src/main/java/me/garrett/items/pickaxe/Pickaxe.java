/*
 * Contract for version-specific builders that give a player the admin pickaxe.
 */
package me.garrett.items.pickaxe;

import org.bukkit.entity.Player;

public interface Pickaxe
{
  public void givePickaxe(Player player);
}
