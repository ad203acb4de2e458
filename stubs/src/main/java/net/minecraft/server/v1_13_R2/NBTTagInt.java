// Stand-in for the Minecraft server: the v1_13_R2 server internals' NBTTagInt, all of it shared.
package net.minecraft.server.v1_13_R2;

public class NBTTagInt extends net.minecraft.server.NBTTagInt {

  public NBTTagInt(int data) {
    super(data);
  }
}
