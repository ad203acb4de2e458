// Stand-in for the Minecraft server: the v1_13_R1 server internals' NBTTagString, all of it shared.
package net.minecraft.server.v1_13_R1;

public class NBTTagString extends net.minecraft.server.NBTTagString {

  public NBTTagString(String data) {
    super(data);
  }
}
