// Stand-in for the Minecraft server: the v1_11_R1 server internals' NBTTagList, all of it shared.
package net.minecraft.server.v1_11_R1;

public class NBTTagList extends net.minecraft.server.NBTTagList {
}
