/*
 * Gives a player one kick stick built from the KickStick section of the plugin config for a 1.8 R3
 * server. The item meta first takes the chosen material's glow, attribute flag, coloured name and
 * lore. A server stack copy then gets its tag extended with a damage modifier and an unbreakable
 * byte. The result is copied back into the item field and added to the player's inventory, so the
 * field always holds the most recent stick.
 */
package me.garrett.items.kickstick;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Glow;
import me.garrett.items.lib.Methods;

import net.minecraft.server.v1_8_R3.NBTTagByte;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import net.minecraft.server.v1_8_R3.NBTTagInt;
import net.minecraft.server.v1_8_R3.NBTTagList;
import net.minecraft.server.v1_8_R3.NBTTagString;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the kick stick with the 1.8 server NBT classes, adding an attack damage modifier and the
 * unbreakable flag as raw tags.
 */
public class KickStick_1_8_R3 implements KickStick {
  
  //  Plugin
  private final AdminItems plugin;
  
  //  ItemStack
  public ItemStack item;
  
  public KickStick_1_8_R3(AdminItems plugin) {
    this.plugin = plugin;
  }
  
  @Override
  public void giveKickStick(Player p) {
    
    // Only blaze or stick, in any letter case, gets past here; any other type ends the call with
    // nothing given.
    if (plugin.getConfig().getString("KickStick.Type").equalsIgnoreCase("blaze")) {
      item = new ItemStack(Material.BLAZE_ROD, 1);
    } else if (plugin.getConfig().getString("KickStick.Type").equalsIgnoreCase("stick")) {
      item = new ItemStack(Material.STICK, 1);
    } else {
      return;
    }
    
    ItemMeta itemmeta = item.getItemMeta();
    
    if (plugin.getConfig().getBoolean("KickStick.Glow")) {
      Glow glow = new Glow(279);
      itemmeta.addEnchant(glow, 1, true);
    }
    
    if (plugin.getConfig().getBoolean("KickStick.Hide-Attributes")) {
      // Hides the attribute lines in the tooltip, including the damage modifier written into the
      // tag below.
      itemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    }
    
    itemmeta.setDisplayName(Methods.color(plugin.getConfig().getString("KickStick.Name")));
    
    item.setItemMeta(itemmeta);
    
    // Must follow setItemMeta, because addLore takes the meta from the item and adds these lines
    // after any it has.
    Methods.addLore(item, plugin.getConfig().getStringList("KickStick.Lore"));
    
    net.minecraft.server.v1_8_R3.ItemStack nmsStack = CraftItemStack.asNMSCopy(item);
    
    // An existing tag is kept and added to, rather than replaced by an empty compound.
    NBTTagCompound compound = nmsStack.hasTag() ? nmsStack.getTag() : new NBTTagCompound();
    
    NBTTagList modifiers = new NBTTagList();
    
    NBTTagCompound damage = new NBTTagCompound();
    damage.set("AttributeName", new NBTTagString("generic.attackDamage"));
    damage.set("Name", new NBTTagString("generic.attackDamage"));
    damage.set("Amount", new NBTTagInt(plugin.getConfig().getInt("KickStick.Damage")));
    damage.set("Operation", new NBTTagInt(0));
    damage.set("UUIDLeast", new NBTTagInt(894654));
    damage.set("UUIDMost", new NBTTagInt(2872));
    
    modifiers.add(damage);
    
    // The single damage entry replaces any modifier list already under this key; KickStick.Damage
    // 3 gives Amount 3.
    compound.set("AttributeModifiers", modifiers);
    
    nmsStack.setTag(compound);
    
    // Set after setTag but still applied, as nmsStack holds this very compound.
    compound.set("Unbreakable", new NBTTagByte((byte) 1));
    
    // item is reassigned to a fresh copy that carries the finished tag.
    item = CraftItemStack.asBukkitCopy(nmsStack);
    
    p.getInventory().addItem(item);
    
  }
  
}
