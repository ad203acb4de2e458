// Stand-in for the Minecraft server: the v1_8_R3 server internals' NBTTagInt, all of it shared.
package net.minecraft.server.v1_8_R3;

public class NBTTagInt extends net.minecraft.server.NBTTagInt {

  public NBTTagInt(int data) {
    super(data);
  }
}
