/*
 * Version-specific builders that put a configured kick stick into a player's inventory.
 */
package me.garrett.items.kickstick;

import org.bukkit.entity.Player;

public interface KickStick {
  
  public void giveKickStick(Player p);

}
