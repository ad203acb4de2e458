/*
 * Creates the admin pickaxe using the 1.12 R1 server classes and gives it to a player. Bukkit meta
 * takes the material, glow, hidden attributes, name and lore from the Pickaxe config section. Then
 * a server-side copy gets a raw NBT attack-damage modifier and the unbreakable flag. The edited
 * copy is turned back into a Bukkit stack and added to the inventory.
 */
package me.garrett.items.pickaxe;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Glow;
import me.garrett.items.lib.Methods;

import net.minecraft.server.v1_12_R1.NBTTagByte;
import net.minecraft.server.v1_12_R1.NBTTagCompound;
import net.minecraft.server.v1_12_R1.NBTTagInt;
import net.minecraft.server.v1_12_R1.NBTTagList;
import net.minecraft.server.v1_12_R1.NBTTagString;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pickaxe_1_12_R1
  implements Pickaxe
{
  private final AdminItems plugin;
  /**
   * Every givePickaxe call overwrites this; it ends as the converted stack put in the inventory.
   */
  public ItemStack item;
  
  public Pickaxe_1_12_R1(AdminItems plugin)
  {
    this.plugin = plugin;
  }
  
  public void givePickaxe(Player player)
  {
    // Only the four names wooden, iron, gold and diamond, case-insensitive, make a pickaxe; for
    // any other Type nothing is built or given.
    if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("wooden")) {
      item = new ItemStack(Material.WOOD_PICKAXE, 1);
    } else if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("iron")) {
      item = new ItemStack(Material.IRON_PICKAXE, 1);
    } else if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("gold")) {
      item = new ItemStack(Material.GOLD_PICKAXE, 1);
    } else if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("diamond")) {
      item = new ItemStack(Material.DIAMOND_PICKAXE, 1);
    } else {
      return;
    }
    ItemMeta itemmeta = item.getItemMeta();
    if(plugin.getConfig().getBoolean("Pickaxe.Glow"))
    {
    	Glow glow = new Glow(279);
    	itemmeta.addEnchant(glow, 1, true);
    }
    if(plugin.getConfig().getBoolean("Pickaxe.Hide-Attributes"))
    {
    	itemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    }
    itemmeta.setDisplayName(Methods.color(plugin.getConfig().getString("Pickaxe.Name")));

    // The meta goes on before the lore and before the NMS copy, so the copy carries name, flags,
    // glow and lore together.
    item.setItemMeta(itemmeta); //Sets the meta of the item
    Methods.addLore(item, plugin.getConfig().getStringList("Pickaxe.Lore")); //Adds Lore
    net.minecraft.server.v1_12_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(item); //Convert stack into nms To add the attribute modifier
    // Reusing an existing tag keeps the meta data already in it; the AttributeModifiers set below
    // replaces any modifiers there.
    NBTTagCompound compound = nmsStack.hasTag() ? nmsStack.getTag() : new NBTTagCompound();
    
	NBTTagList modifiers = new NBTTagList();
    NBTTagCompound damage = new NBTTagCompound();
    damage.set("AttributeName", new NBTTagString("generic.attackDamage"));
    damage.set("Name", new NBTTagString("generic.attackDamage"));
    // Operation 0 adds the int Amount to the base attack damage, so Damage 6 gives +6.
    damage.set("Amount", new NBTTagInt(plugin.getConfig().getInt("Pickaxe.Damage"))); //The amount of damage
    damage.set("Operation", new NBTTagInt(0));
    damage.set("UUIDLeast", new NBTTagInt(894654)); //Fixed UUID of the modifier
    damage.set("UUIDMost", new NBTTagInt(2872)); //Fixed UUID of the modifier
    modifiers.add(damage);
    compound.set("AttributeModifiers", modifiers); //Sets the modifier
    nmsStack.setTag(compound); //Sets the tag
    
    compound.set("Unbreakable", new NBTTagByte((byte) 1)); //Unbreakable
    item = CraftItemStack.asBukkitCopy(nmsStack);  //Adds attribute to item
    player.getInventory().addItem(item);  //Add the item to player inventory
  }
}
