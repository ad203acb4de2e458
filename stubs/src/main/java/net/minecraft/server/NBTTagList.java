// Stand-in for the Minecraft server (server internals): a list value of a tag; each version's
// NBTTagList is a thin subclass.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

  private final List<NBTBase> list = new ArrayList<>();

  public void add(NBTBase value) {
    list.add(value);
  }

  public int size() {
    return list.size();
  }

  public NBTBase get(int index) {
    return list.get(index);
  }

  public String getString(int index) {
    return ((NBTTagString) list.get(index)).data;
  }

  @Override
  public String toString() {
    return list.toString().replace(", ", ",");
  }
}
