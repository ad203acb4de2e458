// Stand-in for the Minecraft server: the v1_10_R1 server internals' NBTTagInt, all of it shared.
package net.minecraft.server.v1_10_R1;

public class NBTTagInt extends net.minecraft.server.NBTTagInt {

  public NBTTagInt(int data) {
    super(data);
  }
}
