// Stand-in for the Minecraft server: the v1_11_R1 server internals' ItemStack, whose tag is this
// version's NBTTagCompound; all of it shared.
package net.minecraft.server.v1_11_R1;

public class ItemStack extends net.minecraft.server.ItemStack<NBTTagCompound> {
}
