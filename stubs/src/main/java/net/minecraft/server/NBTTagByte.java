// Stand-in for the Minecraft server (server internals): a byte value of a tag; each version's
// NBTTagByte is a thin subclass.
package net.minecraft.server;

public class NBTTagByte extends NBTBase {

  final byte data;

  public NBTTagByte(byte data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return data + "b";
  }
}
