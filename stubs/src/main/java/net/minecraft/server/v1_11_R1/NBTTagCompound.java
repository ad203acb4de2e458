// Stand-in for the Minecraft server: the v1_11_R1 server internals' NBTTagCompound, all of it shared.
package net.minecraft.server.v1_11_R1;

public class NBTTagCompound extends net.minecraft.server.NBTTagCompound {
}
