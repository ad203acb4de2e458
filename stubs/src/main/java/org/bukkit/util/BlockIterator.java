// Stand-in for the Minecraft server (Bukkit API): the blocks along an entity's line of sight,
// from its eyes outwards, each one sharing a face with the last.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public class BlockIterator implements Iterator<Block> {

  private final List<Block> blocks = new ArrayList<>();
  private int next;

  /** Walks from the eyes along the way they face, up to maxDistance blocks. */
  public BlockIterator(LivingEntity entity, int maxDistance) {
    Location eye = entity.getEyeLocation();
    World world = eye.getWorld();
    double yaw = Math.toRadians(eye.getYaw());
    double pitch = Math.toRadians(eye.getPitch());
    double[] direction = { -Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch) };
    double[] start = { eye.getX(), eye.getY(), eye.getZ() };
    int[] block = new int[3];
    // For each axis: the distance along the line to the next block boundary, and between two.
    double[] boundary = new double[3];
    double[] spacing = new double[3];
    for (int axis = 0; axis < 3; axis++) {
      block[axis] = (int) Math.floor(start[axis]);
      spacing[axis] = Math.abs(1 / direction[axis]);
      double toBoundary = direction[axis] > 0 ? block[axis] + 1 - start[axis] : start[axis] - block[axis];
      boundary[axis] = direction[axis] == 0 ? Double.POSITIVE_INFINITY : toBoundary * spacing[axis];
    }
    while (true) {
      blocks.add(world.getBlockAt(block[0], block[1], block[2]));
      int axis = boundary[0] < boundary[1] ? (boundary[0] < boundary[2] ? 0 : 2) : (boundary[1] < boundary[2] ? 1 : 2);
      if (boundary[axis] > maxDistance) {
        return;
      }
      block[axis] += direction[axis] > 0 ? 1 : -1;
      boundary[axis] += spacing[axis];
    }
  }

  @Override
  public boolean hasNext() {
    return next < blocks.size();
  }

  @Override
  public Block next() {
    return blocks.get(next++);
  }
}
