// Stand-in for the Minecraft server (Bukkit API): loads a plug-in from a jar or a classes folder
// by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader implements PluginLoader {

  private final File pluginsFolder;

  /** Gives each plug-in the data folder pluginsFolder/<name>. */
  public JavaPluginLoader(File pluginsFolder) {
    this.pluginsFolder = pluginsFolder;
  }

  @Override
  public Plugin loadPlugin(File file) throws Exception {
    URLClassLoader classLoader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
    URL description = classLoader.findResource("plugin.yml");
    if (description == null) {
      throw new IllegalArgumentException(file + " holds no plugin.yml");
    }
    Map<String, Object> yml;
    try (InputStream in = description.openStream()) {
      yml = new Yaml().load(in);
    }
    String name = String.valueOf(yml.get("name"));
    JavaPlugin plugin = (JavaPlugin) classLoader.loadClass(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance();
    Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
    plugin.init(this, name, new File(pluginsFolder, name), classLoader, commands == null ? null : commands.keySet());
    return plugin;
  }

  /** Enables the plug-in; an exception from its onEnable is logged and the plug-in disabled. */
  @Override
  public void enablePlugin(Plugin plugin) {
    ((JavaPlugin) plugin).setEnabled(true);
    try {
      plugin.onEnable();
    } catch (Throwable e) {
      System.err.println("Error occurred while enabling " + plugin.getName());
      e.printStackTrace();
      disablePlugin(plugin);
    }
  }

  @Override
  public void disablePlugin(Plugin plugin) {
    ((JavaPlugin) plugin).setEnabled(false);
  }
}
