// Stand-in for the Minecraft server (server internals): one value of an item's tag, printed as
// text the way the server writes tags.
package net.minecraft.server;

public abstract class NBTBase {

  @Override
  public abstract String toString();
}
