// Stand-in for the Minecraft server: the start example. It starts the stand-in server of the
// version given (v1_12_R1 when none is), with plugins/ in the working directory, loads the plug-in
// jar named first, and plays the server's part: two players join, commands run, the server ticks,
// menu slots are clicked and the tools are used. It prints what happens.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Takes its first argument as a plug-in jar and its optional second as a server version, then
 * plays a fixed scripted session in the same process and prints what happens, unlike CraftBukkit's
 * Main, which reads server start-up options and runs a real server.
 */
public class Main {

  public static void main(String[] args) throws Exception {
    String version = args.length > 1 ? args[1] : "v1_12_R1";
    Server server = (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer")
        .getConstructor(File.class).newInstance(new File("."));
    System.out.println("Server " + version + " loads " + server.loadPlugin(new File(args[0])).getName());

    World world = new World();
    Player staff = new Player("Staff", new Location(world, 0.5, 64, 0.5, 0, 0),
        "adminitems.toolgui", "adminitems.pickaxe.use", "adminitems.kickstick.use");
    Player other = new Player("Other", new Location(world, 0.5, 64, 6.5, 0, 0));

    System.out.println("> /adminitems (console)");
    server.dispatchCommand(server.getConsoleSender(), "adminitems");
    System.out.println("> /toolgui (Staff)");
    server.dispatchCommand(staff, "toolgui");
    Inventory menu = staff.getOpenInventory();
    while (menu.getItem(menu.getSize() - 1) == null) {
      server.tick();
    }
    server.tick();
    System.out.println("Menu '" + menu.getTitle() + "', " + menu.getSize() + " slots:");
    for (int slot = 0; slot < menu.getSize(); slot++) {
      ItemStack item = menu.getItem(slot);
      System.out.println("  " + slot + ": " + item.getAmount() + " x " + item.getType() + ":" + item.getDurability()
          + " '" + item.getItemMeta().getDisplayName() + "'");
    }

    for (int slot = 0; slot < menu.getSize(); slot++) {
      InventoryClickEvent click = new InventoryClickEvent(staff, menu, slot);
      int before = count(staff.getInventory());
      server.getPluginManager().callEvent(click);
      if (count(staff.getInventory()) > before) {
        System.out.println("Click on slot " + slot + " (cancelled: " + click.isCancelled() + ") gives "
            + describe(staff.getInventory().getItem(before)));
      }
    }

    Block stone = world.getBlockAt(0, 65, 2);
    stone.setType(Material.STONE);
    staff.getInventory().setHeldItemSlot(1);
    server.getPluginManager().callEvent(new PlayerInteractEvent(staff, Action.LEFT_CLICK_BLOCK, stone));
    System.out.println("Pickaxe on stone: the block is " + stone.getType() + ", dropped " + world.getDroppedItems().size() + " item(s)");

    staff.getInventory().setHeldItemSlot(2);
    server.getPluginManager().callEvent(new PlayerInteractEvent(staff, Action.LEFT_CLICK_AIR, null));
    System.out.println("Kick stick at Other: Staff was told " + staff.getMessages() + "; Other online: " + other.isOnline()
        + ", kicked with '" + other.getKickReason() + "'");
  }

  private static int count(Inventory inventory) {
    int count = 0;
    while (count < inventory.getSize() && inventory.getItem(count) != null) {
      count++;
    }
    return count;
  }

  private static String describe(ItemStack item) {
    ItemMeta meta = item.getItemMeta();
    StringBuilder enchantments = new StringBuilder();
    for (Map.Entry<Enchantment, Integer> enchant : meta.getEnchants().entrySet()) {
      enchantments.append(enchant.getKey().getName()).append(' ').append(enchant.getValue()).append(' ');
    }
    return item.getType() + " '" + meta.getDisplayName() + "' lore " + meta.getLore() + " enchantments [" + enchantments.toString().trim()
        + "] flags " + meta.getItemFlags() + " tag " + CraftItemStack.asNMSCopy(item).getTag();
  }
}
