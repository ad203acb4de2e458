// Stand-in for the Minecraft server (Bukkit API): a world of blocks, entities and dropped items.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {

  private final Map<String, Block> blocks = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  private final List<ItemStack> droppedItems = new ArrayList<>();

  /** The block at these coordinates; air where nothing was placed. */
  public Block getBlockAt(int x, int y, int z) {
    return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
  }

  public List<Entity> getEntities() {
    return entities;
  }

  public void dropItemNaturally(Location location, ItemStack item) {
    droppedItems.add(item);
  }

  public List<ItemStack> getDroppedItems() {
    return droppedItems;
  }
}
