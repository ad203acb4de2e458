// Stand-in for the Minecraft server (Bukkit API): the server itself. Each version's
// org.bukkit.craftbukkit.<v>.CraftServer is a thin subclass, so its package names the version.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

  private final JavaPluginLoader loader;
  private final PluginManager pluginManager = new PluginManager();
  private final ConsoleCommandSender console = new ConsoleCommandSender();
  // Each task with the tick it runs next and its period.
  private final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<>();
  private long currentTick;

  /** Starts a server whose plug-ins keep their data folders in root/plugins. */
  public Server(File root) {
    loader = new JavaPluginLoader(new File(root, "plugins"));
    Bukkit.setServer(this);
  }

  /** Loads the plug-in in a jar or a classes folder by its plugin.yml, then enables it. */
  public Plugin loadPlugin(File file) throws Exception {
    Plugin plugin = loader.loadPlugin(file);
    pluginManager.addPlugin(plugin);
    loader.enablePlugin(plugin);
    return plugin;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public ConsoleCommandSender getConsoleSender() {
    return console;
  }

  public Inventory createInventory(Player owner, int size, String title) {
    return new Inventory(title, size);
  }

  /** Runs a command line, without its slash, as the sender typed it. */
  public boolean dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.split(" ");
    for (Plugin plugin : pluginManager.getPlugins()) {
      PluginCommand command = ((JavaPlugin) plugin).getCommand(words[0]);
      if (command != null) {
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
      }
    }
    return false;
  }

  /** Runs the task from delay ticks on, every period ticks (at least every tick), until cancelled. */
  public void schedule(BukkitRunnable task, long delay, long period) {
    tasks.put(task, new long[] { currentTick + delay, Math.max(1, period) });
  }

  /** Moves the server one tick on and runs the tasks that are due. */
  public void tick() {
    currentTick++;
    for (Map.Entry<BukkitRunnable, long[]> entry : new ArrayList<>(tasks.entrySet())) {
      long[] when = entry.getValue();
      if (!entry.getKey().isCancelled() && when[0] <= currentTick) {
        entry.getKey().run();
        when[0] = currentTick + when[1];
      }
      if (entry.getKey().isCancelled()) {
        tasks.remove(entry.getKey());
      }
    }
  }
}
