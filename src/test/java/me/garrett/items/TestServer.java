package me.garrett.items;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Starts the stand-in server of a version in a folder and loads AdminItems from the built classes
 * by its plugin.yml, as a server loads the jar.
 */
final class TestServer {

  static final String[] VERSIONS = { "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1", "v1_12_R1", "v1_13_R1",
      "v1_13_R2", "v1_14_R1", "v1_15_R1" };

  private TestServer() {
  }

  /**
   * Starts the server; each pair of edits replaces text of the shipped config.yml, which is then
   * put in the data folder before the plug-in loads.
   */
  static AdminItems start(String version, Path root, String... edits) throws Exception {
    File classes = new File(AdminItems.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    if (edits.length > 0) {
      String config = new String(Files.readAllBytes(new File(classes, "config.yml").toPath()), StandardCharsets.UTF_8);
      for (int i = 0; i < edits.length; i += 2) {
        config = config.replace(edits[i], edits[i + 1]);
      }
      Path folder = Files.createDirectories(root.resolve("plugins/AdminItems"));
      Files.write(folder.resolve("config.yml"), config.getBytes(StandardCharsets.UTF_8));
    }
    Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").getConstructor(File.class).newInstance(root.toFile());
    return (AdminItems) Bukkit.getServer().loadPlugin(classes);
  }

  /** A player standing at x 0.5, z 0.5 on the ground at y 64, looking along +z. */
  static Player player(World world, String... permissions) {
    return new Player("Staff", new Location(world, 0.5, 64, 0.5, 0, 0), permissions);
  }

  static void call(Event event) {
    Bukkit.getServer().getPluginManager().callEvent(event);
  }
}
