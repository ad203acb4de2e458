// Stand-in for the Minecraft server (Bukkit API): one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {

  private final World world;
  private final int x;
  private final int y;
  private final int z;
  private Material type = Material.AIR;

  public Block(World world, int x, int y, int z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int getZ() {
    return z;
  }

  public Material getType() {
    return type;
  }

  public void setType(Material type) {
    this.type = type;
  }

  /** Turns the block to air and drops its item; false when it was air already. */
  public boolean breakNaturally() {
    if (type == Material.AIR) {
      return false;
    }
    world.dropItemNaturally(new Location(world, x + 0.5, y + 0.5, z + 0.5, 0, 0), new ItemStack(type, 1));
    type = Material.AIR;
    return true;
  }
}
