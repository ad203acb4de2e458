// Stand-in for the Minecraft server: the v1_8_R3 server internals' NBTTagString, all of it shared.
package net.minecraft.server.v1_8_R3;

public class NBTTagString extends net.minecraft.server.NBTTagString {

  public NBTTagString(String data) {
    super(data);
  }
}
