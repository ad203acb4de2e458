/*
 * Builds one pickaxe from the plugin's "Pickaxe" config section and adds it to a player's
 * inventory. Type picks the material; the ItemMeta then gets the optional glow, hidden attributes
 * and a coloured name, and lore is added through Methods. The stack is then converted to an
 * internal server copy, whose NBT gets an attack damage modifier and an Unbreakable flag, and
 * converted back before delivery. The public item field is shared state that each successful call
 * overwrites.
 */
package me.garrett.items.pickaxe;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Glow;
import me.garrett.items.lib.Methods;

import net.minecraft.server.v1_14_R1.NBTTagByte;
import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagInt;
import net.minecraft.server.v1_14_R1.NBTTagList;
import net.minecraft.server.v1_14_R1.NBTTagString;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pickaxe_1_14_R1 implements Pickaxe{
	
    private final AdminItems plugin;
    public Pickaxe_1_14_R1(AdminItems plugin){
        this.plugin = plugin;   
    }
    
    /**
     * Last pickaxe built. An unrecognised type returns before assignment, so the old value is
     * kept.
     */
    public ItemStack item;
    
    @Override
    public void givePickaxe(Player p) {
    	// Type matches wooden, iron, gold or diamond in any case; anything else gives no pickaxe.
    	if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("wooden")) {
            item = new ItemStack(Material.WOOD_PICKAXE, 1);
        }else if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("iron")) {
            item = new ItemStack(Material.IRON_PICKAXE, 1);
        }else  if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("gold")) {
            item = new ItemStack(Material.GOLD_PICKAXE, 1);
        }else  if (plugin.getConfig().getString("Pickaxe.Type").equalsIgnoreCase("diamond")) {
            item = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        } else {
            return;
        }
		ItemMeta itemmeta = item.getItemMeta();
		if (plugin.getConfig().getBoolean("Pickaxe.Glow")) {
			// Passing true makes Bukkit ignore the enchantment's level limits when Glow is added.
			Glow glow = new Glow(279);
            itemmeta.addEnchant(glow, 1, true);
		}
		if (plugin.getConfig().getBoolean("Pickaxe.Hide-Attributes")) {
			itemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		}
		itemmeta.setDisplayName(Methods.color(plugin.getConfig().getString("Pickaxe.Name")));
		
		item.setItemMeta(itemmeta);
		Methods.addLore(item, plugin.getConfig().getStringList("Pickaxe.Lore"));
		
		// Attack damage modifier and unbreakable flag are written directly into the item's NBT
		net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(item);
        // asNMSCopy returns a separate stack. Reusing its tag preserves the name, lore,
        // enchantment and flags set above.
        NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
        // The new list replaces any AttributeModifiers already present, so exactly one modifier
        // remains.
        NBTTagList modifiers = new NBTTagList();
        NBTTagCompound damage = new NBTTagCompound();
        damage.set("AttributeName", new NBTTagString("generic.attackDamage"));
        damage.set("Name", new NBTTagString("generic.attackDamage"));
        // getInt gives 0 when Pickaxe.Damage is absent, and Operation 0 adds Amount to the
        // attribute.
        damage.set("Amount", new NBTTagInt(plugin.getConfig().getInt("Pickaxe.Damage")));
        damage.set("Operation", new NBTTagInt(0));
        damage.set("UUIDLeast", new NBTTagInt(894654));
        damage.set("UUIDMost", new NBTTagInt(2872));
        modifiers.add(damage);
        compound.set("AttributeModifiers", modifiers);
        nmsStack.setTag(compound);
        // Unbreakable is written after setTag into the same compound. It has to stay ahead of
        // asBukkitCopy, which copies the tag out.
        compound.set("Unbreakable", new NBTTagByte((byte) 1));
        item = CraftItemStack.asBukkitCopy(nmsStack);
        
		
		// Anything that does not fit is returned by addItem and ignored here, so a full inventory
		// gets no pickaxe.
		p.getInventory().addItem(item);
    	
    }

}
