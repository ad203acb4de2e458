// Stand-in for the Minecraft server: the v1_9_R2 server internals' NBTTagList, all of it shared.
package net.minecraft.server.v1_9_R2;

public class NBTTagList extends net.minecraft.server.NBTTagList {
}
