/*
 * Fills the tool menu from the "Tool GUI.Slots" config, one slot per scheduler run, then reopens
 * the menu for its player. The caller opens the menu and then calls start, and the task cancels
 * itself once every slot is set.
 */
package me.garrett.items.guis;

import me.garrett.items.lib.Methods;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ToolGUITask extends BukkitRunnable {
  
  //  Plugin
  private Plugin plugin;
  
  //  Inventory
  private Inventory tools;
  
  //  Task
  private Player p;
  /**
   * Next config slot number to fill, counting from 1; the inventory index it fills is i - 1.
   */
  private int i;
  
  public ToolGUITask(Plugin plugin, Inventory tools, Player p) {
    this.plugin = plugin;
    this.tools = tools;
    this.p = p;
    i = 1;
  }
  
  public void start() {
    runTaskTimer(plugin, 0L, 0L);
  }

  @Override
  public void run() {
    
    // With Rows 3 the limit is 28: runs with i from 1 to 27 fill indexes 0 to 26, and the run that
    // sees 28 reopens the menu and stops the timer.
    if (i != plugin.getConfig().getInt("Tool GUI.Rows") * 9 + 1) {
      
      // Material.matchMaterial gives null when the configured Item name matches no material.
      tools.setItem(i - 1, Methods.makeItem(Material.matchMaterial(plugin.getConfig().getString("Tool GUI.Slots." + i + ".Item")), plugin.getConfig().getInt("Tool GUI.Slots." + i + ".Amount"), plugin.getConfig().getInt("Tool GUI.Slots." + i + ".Data"), Methods.color(plugin.getConfig().getString("Tool GUI.Slots." + i + ".Name")), plugin.getConfig().getStringList("Tool GUI.Slots." + i + ".Lore")));

      i++;
      
    } else {
      
      p.openInventory(tools);
      cancel();
      
    }
    
  }

}
