package me.garrett.items.commands;

import me.garrett.items.lib.Methods;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Answers /adminitems with the plugin's commands. Players and the console get the same answer.
 */
public class AdminItemsCommand implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    
    sender.sendMessage(Methods.color("&6AdminItems &7commands:"));
    sender.sendMessage(Methods.color("&e/toolgui &7- opens the menu that hands out the axe, pickaxe and kick stick"));
    sender.sendMessage(Methods.color("&e/adminitems &7- shows this list"));
    
    return true;
    
  }

}
