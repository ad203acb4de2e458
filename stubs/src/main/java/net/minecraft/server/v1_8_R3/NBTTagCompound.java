// Stand-in for the Minecraft server: the v1_8_R3 server internals' NBTTagCompound, all of it shared.
package net.minecraft.server.v1_8_R3;

public class NBTTagCompound extends net.minecraft.server.NBTTagCompound {
}
