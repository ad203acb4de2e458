// Stand-in for the Minecraft server: the v1_9_R1 server, all of it shared; its package names the
// version.
package org.bukkit.craftbukkit.v1_9_R1;

import java.io.File;

public class CraftServer extends org.bukkit.Server {

  public CraftServer(File root) {
    super(root);
  }
}
