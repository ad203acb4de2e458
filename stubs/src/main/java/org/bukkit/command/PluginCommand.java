// Stand-in for the Minecraft server (Bukkit API): a command that a plug-in declares in plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

  private final Plugin owner;
  private CommandExecutor executor;

  public PluginCommand(String name, Plugin owner) {
    super(name);
    this.owner = owner;
  }

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  /** Hands the command to its executor; false when there is none or its plug-in is disabled. */
  public boolean execute(CommandSender sender, String label, String[] args) {
    return owner.isEnabled() && executor != null && executor.onCommand(sender, this, label, args);
  }
}
