// Stand-in for the Minecraft server: the v1_9_R1 server internals' NBTTagByte, all of it shared.
package net.minecraft.server.v1_9_R1;

public class NBTTagByte extends net.minecraft.server.NBTTagByte {

  public NBTTagByte(byte data) {
    super(data);
  }
}
