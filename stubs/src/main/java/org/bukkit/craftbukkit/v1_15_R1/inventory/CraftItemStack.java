// Stand-in for the Minecraft server: the v1_15_R1 CraftItemStack, which makes this version's stacks
// and tags; the conversion is shared.
package org.bukkit.craftbukkit.v1_15_R1.inventory;

import net.minecraft.server.v1_15_R1.ItemStack;
import net.minecraft.server.v1_15_R1.NBTTagCompound;

public class CraftItemStack extends org.bukkit.craftbukkit.inventory.CraftItemStack {

  public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
    return copy(item, new ItemStack(), new NBTTagCompound());
  }
}
