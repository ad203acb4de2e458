// Stand-in for the Minecraft server (Bukkit API): a plug-in as the server sees it.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

  String getName();

  FileConfiguration getConfig();

  boolean isEnabled();

  void onEnable();
}
