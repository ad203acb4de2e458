// Stand-in for the Minecraft server (server internals): a tag of named values; each version's
// NBTTagCompound is a thin subclass.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {

  private final Map<String, NBTBase> map = new LinkedHashMap<>();

  public void set(String key, NBTBase value) {
    map.put(key, value);
  }

  public void setString(String key, String value) {
    set(key, new NBTTagString(value));
  }

  public void setInt(String key, int value) {
    set(key, new NBTTagInt(value));
  }

  public void setByte(String key, byte value) {
    set(key, new NBTTagByte(value));
  }

  public NBTBase get(String key) {
    return map.get(key);
  }

  public Set<String> getKeys() {
    return map.keySet();
  }

  public boolean isEmpty() {
    return map.isEmpty();
  }

  /**
   * A missing key throws NullPointerException here. The server's compound instead gives an empty
   * string, and 0 from getInt.
   */
  public String getString(String key) {
    return ((NBTTagString) map.get(key)).data;
  }

  public int getInt(String key) {
    return ((NBTTagInt) map.get(key)).data;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("{");
    for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
      text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
    }
    return text.append('}').toString();
  }
}
