package me.garrett.items.pickaxe;

import org.bukkit.entity.Player;

/**
 * Each server version has its own implementation that builds the configured pickaxe and adds it to
 * the player.
 */
public abstract interface Pickaxe
{
  public abstract void givePickaxe(Player player);
}
