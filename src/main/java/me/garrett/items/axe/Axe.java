/*
 * Contract for handing a player the configured admin axe.
 */
package me.garrett.items.axe;

import org.bukkit.entity.Player;

public interface Axe {

	public void giveAxe(Player player);
	
}
