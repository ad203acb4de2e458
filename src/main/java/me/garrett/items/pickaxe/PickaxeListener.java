/*
 * Lets a player with the use permission who holds the configured pickaxe clear any block they
 * left-click. The block either drops its items or is simply set to air, depending on config.
 */
package me.garrett.items.pickaxe;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Methods;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PickaxeListener implements Listener{

	private final AdminItems plugin;
	  
	public PickaxeListener(AdminItems plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onBlock(PlayerInteractEvent e)
	{
		if(e.getAction() == Action.LEFT_CLICK_BLOCK)
		{
			
			if(e.getClickedBlock() == null) {return;}
			// Held items without meta or a display name are ignored, because the name check below
			// needs both.
			if(e.getPlayer().getItemInHand().getItemMeta() == null) {return;}
			if(e.getPlayer().getItemInHand().getItemMeta().getDisplayName() == null) {return;}
			// The item is known only by its display name, matched case-insensitively against the
			// coloured config name.
			if(e.getPlayer().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(Methods.color(plugin.getConfig().getString("Pickaxe.Name"))) && e.getPlayer().hasPermission("adminitems.pickaxe.use"))
			{
				if(plugin.getConfig().getBoolean("Pickaxe.Drop-Blocks"))
				{
					e.getClickedBlock().breakNaturally();
				}
				else e.getClickedBlock().setType(Material.AIR);
			}
		}
	}
}
