// Stand-in for the Minecraft server: the v1_9_R2 server internals' NBTTagCompound, all of it shared.
package net.minecraft.server.v1_9_R2;

public class NBTTagCompound extends net.minecraft.server.NBTTagCompound {
}
