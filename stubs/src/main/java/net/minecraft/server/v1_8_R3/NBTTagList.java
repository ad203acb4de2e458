// Stand-in for the Minecraft server: the v1_8_R3 server internals' NBTTagList, all of it shared.
package net.minecraft.server.v1_8_R3;

public class NBTTagList extends net.minecraft.server.NBTTagList {
}
