// Stand-in for the Minecraft server (CraftBukkit): turns a Bukkit item into the server's item
// stack with its tag and back. Each version's CraftItemStack is a thin subclass.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.NBTBase;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagInt;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.NBTTagString;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Converts a Bukkit item to a server stack and back through the stack's tag, with the same keys
 * both ways: a display compound holds Name and Lore, ench holds id and lvl entries, and HideFlags
 * holds the OR of the flags' bits. copy writes the meta's unhandled tags last, so they replace any
 * key of the same name. asBukkitCopy returns every other key to the unhandled tags.
 */
public class CraftItemStack {

  /** A copy of the item whose tag holds its meta and every other tag it carried. */
  public static net.minecraft.server.ItemStack<?> asNMSCopy(ItemStack item) {
    return copy(item, new net.minecraft.server.ItemStack<>(), new NBTTagCompound());
  }

  protected static <T extends NBTTagCompound, S extends net.minecraft.server.ItemStack<T>> S copy(ItemStack item, S stack, T tag) {
    stack.setItem(item.getType(), item.getAmount(), item.getDurability());
    ItemMeta meta = item.getItemMeta();
    if (meta == null) {
      return stack;
    }
    NBTTagCompound display = new NBTTagCompound();
    if (meta.getDisplayName() != null) {
      display.setString("Name", meta.getDisplayName());
    }
    if (meta.hasLore()) {
      display.set("Lore", list(meta.getLore()));
    }
    if (!display.isEmpty()) {
      tag.set("display", display);
    }
    if (!meta.getEnchants().isEmpty()) {
      NBTTagList enchantments = new NBTTagList();
      for (Map.Entry<Enchantment, Integer> enchant : meta.getEnchants().entrySet()) {
        NBTTagCompound entry = new NBTTagCompound();
        entry.setInt("id", enchant.getKey().getId());
        entry.setInt("lvl", enchant.getValue());
        enchantments.add(entry);
      }
      tag.set("ench", enchantments);
    }
    int hideFlags = 0;
    for (ItemFlag flag : meta.getItemFlags()) {
      hideFlags |= flag.getBit();
    }
    if (hideFlags != 0) {
      tag.setInt("HideFlags", hideFlags);
    }
    for (Map.Entry<String, Object> other : meta.getUnhandledTags().entrySet()) {
      tag.set(other.getKey(), (NBTBase) other.getValue());
    }
    if (!tag.isEmpty()) {
      stack.setTag(tag);
    }
    return stack;
  }

  private static NBTTagList list(List<String> lines) {
    NBTTagList list = new NBTTagList();
    for (String line : lines) {
      list.add(new NBTTagString(line));
    }
    return list;
  }

  /** A new Bukkit item from the stack: its meta read from the tag, the tag's other keys kept on it. */
  public static ItemStack asBukkitCopy(net.minecraft.server.ItemStack<?> stack) {
    ItemStack item = new ItemStack(stack.getType(), stack.getCount(), stack.getDamage());
    if (!stack.hasTag()) {
      return item;
    }
    ItemMeta meta = item.getItemMeta();
    NBTTagCompound tag = stack.getTag();
    for (String key : tag.getKeys()) {
      if (key.equals("display")) {
        NBTTagCompound display = (NBTTagCompound) tag.get(key);
        meta.setDisplayName(display.getKeys().contains("Name") ? display.getString("Name") : null);
        meta.setLore(display.getKeys().contains("Lore") ? lines((NBTTagList) display.get("Lore")) : null);
      } else if (key.equals("ench")) {
        NBTTagList enchantments = (NBTTagList) tag.get(key);
        for (int i = 0; i < enchantments.size(); i++) {
          NBTTagCompound entry = (NBTTagCompound) enchantments.get(i);
          meta.addEnchant(Enchantment.getById(entry.getInt("id")), entry.getInt("lvl"), true);
        }
      } else if (key.equals("HideFlags")) {
        for (ItemFlag flag : ItemFlag.values()) {
          if ((tag.getInt(key) & flag.getBit()) != 0) {
            meta.addItemFlags(flag);
          }
        }
      } else {
        meta.getUnhandledTags().put(key, tag.get(key));
      }
    }
    item.setItemMeta(meta);
    return item;
  }

  private static List<String> lines(NBTTagList list) {
    List<String> lines = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      lines.add(list.getString(i));
    }
    return lines;
  }
}
