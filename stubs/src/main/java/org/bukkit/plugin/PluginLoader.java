// Stand-in for the Minecraft server (Bukkit API): loads, enables and disables plug-ins.
package org.bukkit.plugin;

import java.io.File;

public interface PluginLoader {

  Plugin loadPlugin(File file) throws Exception;

  void enablePlugin(Plugin plugin);

  void disablePlugin(Plugin plugin);
}
