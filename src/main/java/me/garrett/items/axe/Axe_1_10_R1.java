/*
 * Builds the configured admin axe for a v1_10_R1 server and adds it to a player's inventory.
 * Material, glow, hidden attributes, name and lore go through Bukkit item meta first; only then is
 * the stack copied to the server's NBT layer for an attack-damage modifier and the Unbreakable
 * flag, and copied back.
 */
package me.garrett.items.axe;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Glow;
import me.garrett.items.lib.Methods;

import net.minecraft.server.v1_10_R1.NBTTagByte;
import net.minecraft.server.v1_10_R1.NBTTagCompound;
import net.minecraft.server.v1_10_R1.NBTTagInt;
import net.minecraft.server.v1_10_R1.NBTTagList;
import net.minecraft.server.v1_10_R1.NBTTagString;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Axe_1_10_R1 implements Axe {

	private final AdminItems plugin;
	public ItemStack item;
	
	public Axe_1_10_R1(AdminItems plugin) {
	
		this.plugin = plugin;
		
	}
	
	public void giveAxe(Player player) {
		
		// Matching ignores case, so Diamond or DIAMOND both give a diamond axe.
		if (plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("wooden")) {
            this.item = new ItemStack(Material.WOOD_AXE, 1);
        }
        else if (plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("iron")) {
            this.item = new ItemStack(Material.IRON_AXE, 1);
        }
        else if (plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("gold")) {
            this.item = new ItemStack(Material.GOLD_AXE, 1);
        }
        else if (plugin.getConfig().getString("Axe.Type").equalsIgnoreCase("diamond")) {
            this.item = new ItemStack(Material.DIAMOND_AXE, 1);
        }
        else {
            // Any other type gives the player nothing and leaves item holding the previous call's
            // axe.
            return;
        }

        ItemMeta itemmeta = this.item.getItemMeta();

        if (plugin.getConfig().getBoolean("Axe.Glow")) {
            Glow glow = new Glow(279);
            // The third argument lets the level bypass the enchantment's normal limits.
            itemmeta.addEnchant(glow, 1, true);
        }

        if (plugin.getConfig().getBoolean("Axe.Hide-Attributes")) {
            itemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        }
        
        itemmeta.setDisplayName(Methods.color(plugin.getConfig().getString("Axe.Name")));
        this.item.setItemMeta(itemmeta);

        Methods.addLore(this.item, plugin.getConfig().getStringList("Axe.Lore"));

        // The NMS stack is a copy: edits to it never reach this.item, which is why it is converted
        // back below.
        net.minecraft.server.v1_10_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(this.item);
        // Reusing the existing tag keeps the name, lore and enchant set above; a new compound is
        // used only when the copy has none.
        NBTTagCompound compound = nmsStack.hasTag() ? nmsStack.getTag() : new NBTTagCompound();

        NBTTagList modifiers = new NBTTagList();
        NBTTagCompound damage = new NBTTagCompound();
        damage.set("AttributeName", new NBTTagString("generic.attackDamage"));
        damage.set("Name", new NBTTagString("generic.attackDamage"));
        // Operation 0 adds Amount as a flat value; Axe.Damage is read as a whole number, so 7 in
        // the config gives +7 attack damage.
        damage.set("Amount", new NBTTagInt(plugin.getConfig().getInt("Axe.Damage")));
        damage.set("Operation", new NBTTagInt(0));
        damage.set("UUIDLeast", new NBTTagInt(894654));
        damage.set("UUIDMost", new NBTTagInt(2872));
        modifiers.add(damage);

        compound.set("AttributeModifiers", modifiers);

        nmsStack.setTag(compound);

        NBTTagCompound tag = nmsStack.getTag();
        tag.set("Unbreakable", new NBTTagByte((byte) 1));

        this.item = CraftItemStack.asBukkitCopy(nmsStack);
        // The map of items that did not fit is ignored, so a full inventory receives no axe.
        player.getInventory().addItem(this.item);
		
	}
	
}
