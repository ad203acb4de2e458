// Stand-in for the Minecraft server (Bukkit API): the server console, which holds every permission
// and prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

  @Override
  public void sendMessage(String message) {
    System.out.println(message);
  }

  @Override
  public boolean hasPermission(String name) {
    return true;
  }

  @Override
  public String getName() {
    return "CONSOLE";
  }
}
