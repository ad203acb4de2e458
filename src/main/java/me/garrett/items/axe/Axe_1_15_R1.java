/*
 * Builds the axe described by the Axe section of the plugin config and adds it to a player's
 * inventory, using v1_15_R1 server internals. giveAxe picks the material from Axe.Type and applies
 * glow, hidden attributes, name and lore through ItemMeta. It then writes a damage modifier and an
 * unbreakable byte as NBT on an NMS copy. Each call overwrites the public item field with the
 * stack it gives.
 */
package me.garrett.items.axe;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Glow;
import me.garrett.items.lib.Methods;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_15_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Axe_1_15_R1 implements Axe {
  private final AdminItems plugin;
  public ItemStack item;
  public Axe_1_15_R1(AdminItems plugin){
    this.plugin = plugin;
  }
  @Override
  public void giveAxe(Player p){
    // Compared ignoring case, so "gold" and "Gold" both give the gold axe; any other value returns
    // without giving anything.
    if(plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("wooden")){
      this.item = new ItemStack(Material.WOOD_AXE, 1);
    }
    else if(plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("iron")){
      this.item = new ItemStack(Material.IRON_AXE, 1);
    }
    else if(plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("gold")){
      this.item = new ItemStack(Material.GOLD_AXE, 1);
    }
    else if(plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("diamond")){
      this.item = new ItemStack(Material.DIAMOND_AXE, 1);
    }
    else {
      return;
    }
    ItemMeta itemmeta = item.getItemMeta();
    if (plugin.getConfig().getBoolean("Axe.Glow")) {
      // The true argument lets the enchant be added regardless of its level limit.
      Glow glow = new Glow(279);
      itemmeta.addEnchant(glow, 1, true);
    }
    if(plugin.getConfig().getBoolean("Axe.Hide-Attributes")) {
      itemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    }
    itemmeta.setDisplayName(Methods.color(plugin.getConfig().getString("Axe.Name")));
    item.setItemMeta(itemmeta);
    Methods.addLore(item, plugin.getConfig().getStringList("Axe.Lore"));
    // attack damage modifier and unbreakable flag are written straight into the item's NBT
    net.minecraft.server.v1_15_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(item);
    // Starting from the copy's own tag keeps the name, lore, glow and hide flag already set
    // through ItemMeta.
    net.minecraft.server.v1_15_R1.NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new net.minecraft.server.v1_15_R1.NBTTagCompound();
    net.minecraft.server.v1_15_R1.NBTTagList modifiers = new net.minecraft.server.v1_15_R1.NBTTagList();
    net.minecraft.server.v1_15_R1.NBTTagCompound damage = new net.minecraft.server.v1_15_R1.NBTTagCompound();
    damage.setString("AttributeName", "generic.attackDamage");
    damage.setString("Name", "generic.attackDamage");
    // Axe.Damage is read as an int, 0 if absent; Operation 0 adds it to the base, so 6 adds 6
    // attack damage.
    damage.setInt("Amount", plugin.getConfig().getInt("Axe.Damage"));
    damage.setInt("Operation", 0);
    damage.setInt("UUIDLeast", 894654);
    damage.setInt("UUIDMost", 2872);
    modifiers.add(damage);
    // The one-entry list replaces any AttributeModifiers already in the tag.
    compound.set("AttributeModifiers", modifiers);
    nmsStack.setTag(compound);
    compound.setByte("Unbreakable", (byte)1);
    // The NBT changes live only on the NMS copy, so item is rebuilt from it before being given.
    item = CraftItemStack.asBukkitCopy(nmsStack);
    p.getInventory().addItem(item);
  }
}
