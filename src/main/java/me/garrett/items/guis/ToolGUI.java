package me.garrett.items.guis;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Methods;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Opens the tool menu on command and turns clicks in it into tool handouts. The menu is recognised
 * by its title alone, and only a player with the menu's permission gets tools from it.
 */
public class ToolGUI implements CommandExecutor, Listener {
  
  //  Plugin
  private final AdminItems plugin;
  
  //  Task
  private ToolGUITask toolguitask;
  
  public ToolGUI(AdminItems plugin) {
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    
    if (sender instanceof Player) {
      
      if (sender.hasPermission("adminitems.toolgui")) {
        
        Player p = (Player)sender;
        
        // The size is the configured row count times nine slots per row, so 3 rows gives 27 slots.
        Inventory tools = Bukkit.getServer().createInventory(p, plugin.getConfig().getInt("Tool GUI.Rows") * 9, Methods.color(plugin.getConfig().getString("Tool GUI.Name")));
        
        p.openInventory(tools);
        
        // Each command run starts a new fill task for this player's menu. The field keeps only the
        // latest one.
        toolguitask = new ToolGUITask(plugin, tools, p);
        toolguitask.start();
        
      }
      
    }
    
    return true;
    
  }

  @EventHandler
  private void inventoryClick(InventoryClickEvent e) {
    
    Player p = (Player)e.getWhoClicked();
    
    // Any inventory whose title matches the configured name, coloured the same way, is treated as
    // the tool menu.
    if (e.getInventory().getTitle().equalsIgnoreCase(Methods.color(plugin.getConfig().getString("Tool GUI.Name")))) {
    
      e.setCancelled(true);
      
      // Another container can carry the same title, so only a player allowed the menu gets tools.
      if (!p.hasPermission("adminitems.toolgui")) {
        return;
      }
      
      // Config slots count from 1 while inventory slots count from 0, so clicking slot 0 reads
      // "Slots.1". Raw slots count the menu first, so a click in the player's own inventory below
      // reads no menu slot.
      int slot = e.getRawSlot() + 1;
      
      if ("axe".equalsIgnoreCase(plugin.getConfig().getString("Tool GUI.Slots." + slot + ".Give"))) {
      
        plugin.axe.giveAxe(p);
      
      } else if ("pickaxe".equalsIgnoreCase(plugin.getConfig().getString("Tool GUI.Slots." + slot + ".Give"))) {

        plugin.pickaxe.givePickaxe(p);
        
      } else if ("kickstick".equalsIgnoreCase(plugin.getConfig().getString("Tool GUI.Slots." + slot + ".Give"))) {
        
        plugin.kickstick.giveKickStick(p);
        
      } else if (plugin.getConfig().getString("Tool GUI.Slots." + slot + ".Give") == null || plugin.getConfig().getString("Tool GUI.Slots." + slot + ".Give").equalsIgnoreCase("")) {
        return;
      }
    
    }
    
  }

}
