// Stand-in for the Minecraft server (server internals): an item stack as the server holds it,
// with its tag. Each version's ItemStack is a thin subclass that names its own NBTTagCompound.
package net.minecraft.server;

import org.bukkit.Material;

public class ItemStack<T extends NBTTagCompound> {

  private Material type;
  private int count;
  private short damage;
  private T tag;

  public void setItem(Material type, int count, short damage) {
    this.type = type;
    this.count = count;
    this.damage = damage;
  }

  public Material getType() {
    return type;
  }

  public int getCount() {
    return count;
  }

  public short getDamage() {
    return damage;
  }

  public boolean hasTag() {
    return tag != null;
  }

  public T getTag() {
    return tag;
  }

  /** Keeps the very compound given, so that later changes to it stay on the stack. */
  public void setTag(T tag) {
    this.tag = tag;
  }
}
