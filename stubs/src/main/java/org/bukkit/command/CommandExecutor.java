// Stand-in for the Minecraft server (Bukkit API): runs a command for a plug-in.
package org.bukkit.command;

public interface CommandExecutor {

  boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
