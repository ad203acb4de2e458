// Stand-in for the Minecraft server (Bukkit API): a player with permissions, the messages it was
// sent, and a kick.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {

  private final String name;
  private final Set<String> permissions;
  private final List<String> messages = new ArrayList<>();
  private String kickReason;

  /** Joins a player at that location, holding the permissions given. */
  public Player(String name, Location location, String... permissions) {
    super(location);
    this.name = name;
    this.permissions = new HashSet<>(Arrays.asList(permissions));
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean hasPermission(String name) {
    return permissions.contains(name);
  }

  @Override
  public void sendMessage(String message) {
    messages.add(message);
  }

  public List<String> getMessages() {
    return messages;
  }

  /** Takes the player off the server, keeping the reason it was shown. */
  public void kickPlayer(String message) {
    kickReason = message;
    getLocation().getWorld().getEntities().remove(this);
  }

  public boolean isOnline() {
    return kickReason == null;
  }

  public String getKickReason() {
    return kickReason;
  }
}
