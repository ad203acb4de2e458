// Stand-in for the Minecraft server (server internals): a whole-number value of a tag; each
// version's NBTTagInt is a thin subclass.
package net.minecraft.server;

public class NBTTagInt extends NBTBase {

  final int data;

  public NBTTagInt(int data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return String.valueOf(data);
  }
}
