// Stand-in for the Minecraft server (server internals): a text value of a tag; each version's
// NBTTagString is a thin subclass.
package net.minecraft.server;

public class NBTTagString extends NBTBase {

  final String data;

  public NBTTagString(String data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
