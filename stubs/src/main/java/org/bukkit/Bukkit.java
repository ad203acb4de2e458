// Stand-in for the Minecraft server (Bukkit API): holds the one running server.
package org.bukkit;

public final class Bukkit {

  private static Server server;

  private Bukkit() {
  }

  public static Server getServer() {
    return server;
  }

  public static void setServer(Server server) {
    Bukkit.server = server;
  }
}
