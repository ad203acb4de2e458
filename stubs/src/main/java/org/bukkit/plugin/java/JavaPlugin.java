// Stand-in for the Minecraft server (Bukkit API): the base of a plug-in's main class, with its
// data folder, its config.yml and the commands of its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {

  private PluginLoader loader;
  private String name;
  private File dataFolder;
  private URLClassLoader classLoader;
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private FileConfiguration config;
  private boolean enabled;

  final void init(PluginLoader loader, String name, File dataFolder, URLClassLoader classLoader, Collection<?> commandNames) {
    this.loader = loader;
    this.name = name;
    this.dataFolder = dataFolder;
    this.classLoader = classLoader;
    if (commandNames != null) {
      for (Object command : commandNames) {
        commands.put(String.valueOf(command), new PluginCommand(String.valueOf(command), this));
      }
    }
  }

  final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void onEnable() {
  }

  public PluginLoader getPluginLoader() {
    return loader;
  }

  /** The command that plugin.yml declares under that name; null for any other. */
  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }

  /** Writes the config.yml of the plug-in's jar to its data folder, unless one is there. */
  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    URL resource = classLoader.findResource("config.yml");
    if (file.exists() || resource == null) {
      return;
    }
    try (InputStream in = resource.openStream()) {
      Files.createDirectories(dataFolder.toPath());
      Files.copy(in, file.toPath());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The config.yml of the data folder, read once; the jar's own where the folder has none. */
  public FileConfiguration getConfig() {
    if (config == null) {
      File file = new File(dataFolder, "config.yml");
      try (InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : classLoader.findResource("config.yml").openStream()) {
        config = new FileConfiguration(in);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return config;
  }
}
