// Stand-in for the Minecraft server (Bukkit API): anything that stands in a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Entity {

  private final Location location;

  /** Places the entity in its location's world. */
  public Entity(Location location) {
    this.location = location;
    location.getWorld().getEntities().add(this);
  }

  public Location getLocation() {
    return location;
  }

  /** The other entities of the world within x, y and z blocks of this one on each axis. */
  public List<Entity> getNearbyEntities(double x, double y, double z) {
    List<Entity> nearby = new ArrayList<>();
    for (Entity other : location.getWorld().getEntities()) {
      Location at = other.getLocation();
      if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
          && Math.abs(at.getZ() - location.getZ()) <= z) {
        nearby.add(other);
      }
    }
    return nearby;
  }
}
