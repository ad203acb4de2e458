package org.bukkit.craftbukkit.v1_16_R1;

import java.io.File;

/**
 * A server of a version that AdminItems does not list.
 */
public class CraftServer extends org.bukkit.Server {

  public CraftServer(File root) {
    super(root);
  }
}
