// Stand-in for the Minecraft server (Bukkit API): an entity that lives and looks about.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

  public LivingEntity(Location location) {
    super(location);
  }

  /** Where the eyes are: 1.62 blocks above the feet, facing the same way. */
  public Location getEyeLocation() {
    Location at = getLocation();
    return new Location(at.getWorld(), at.getX(), at.getY() + 1.62, at.getZ(), at.getYaw(), at.getPitch());
  }
}
