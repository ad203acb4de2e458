/*
 * Checks the plug-in from the outside through TestServer: start loads it on a server of the given
 * version in a temporary folder, player makes a staff member at the origin with the listed
 * permissions, and call fires an event through the plugin manager. Each test starts its own server
 * and relies on Bukkit.getServer() giving the one started last.
 */
package me.garrett.items;

import static me.garrett.items.TestServer.call;
import static me.garrett.items.TestServer.player;
import static me.garrett.items.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Enabling, /adminitems, /toolgui and clicks in the tool menu.
 */
class AdminItemsTest {

  @TempDir
  Path root;

  @Test
  void enablesOnListedVersionAndDisablesOnOthers() throws Exception {
    // v1_12_R1 is one of TestServer.VERSIONS. No edits are passed, so start writes no config, and
    // the file checked below can only come from the plug-in saving its default.
    AdminItems plugin = start("v1_12_R1", root.resolve("listed"));
    Player p = player(new World(), "adminitems.toolgui");
    assertTrue(plugin.isEnabled());
    assertTrue(new File(root.toFile(), "listed/plugins/AdminItems/config.yml").isFile());
    assertTrue(Bukkit.getServer().dispatchCommand(p, "adminitems"));
    assertTrue(Bukkit.getServer().dispatchCommand(p, "toolgui"));
    // Slot 0 gives no tool (see the last test), yet the click must still be cancelled so nothing
    // can be taken out of the menu.
    InventoryClickEvent click = new InventoryClickEvent(p, p.getOpenInventory(), 0);
    call(click);
    assertTrue(click.isCancelled());

    // v1_16_R1 is not in the version list, and its server class exists only among the test
    // sources. The plug-in still loads but must stay disabled, build no axe and leave /toolgui
    // unhandled, so dispatchCommand returns false and no menu opens.
    plugin = start("v1_16_R1", root.resolve("unlisted"));
    p = player(new World(), "adminitems.toolgui");
    assertFalse(plugin.isEnabled());
    assertNull(plugin.axe);
    assertFalse(Bukkit.getServer().dispatchCommand(p, "toolgui"));
    assertNull(p.getOpenInventory());
  }

  @Test
  void adminItemsListsTheCommands() throws Exception {
    start("v1_12_R1", root);
    Player p = player(new World());
    // A player with no permissions, since /adminitems asks for none.
    assertTrue(Bukkit.getServer().dispatchCommand(p, "adminitems"));
    String answer = String.join("\n", p.getMessages());
    // The joined answer is passed as the failure message, so a miss shows what was sent.
    assertTrue(answer.contains("/toolgui") && answer.contains("/adminitems"), answer);
    assertTrue(Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "adminitems"));
  }

  @Test
  void toolGuiFillsOneSlotATickFromTheConfig() throws Exception {
    // Raises the amount of the config entry keyed 2 from 1 to 3, and the test then expects that
    // amount at menu index 1.
    start("v1_12_R1", root, "\n    2: {Item: STAINED_GLASS_PANE, Amount: 1", "\n    2: {Item: STAINED_GLASS_PANE, Amount: 3");
    Server server = Bukkit.getServer();
    Player p = player(new World(), "adminitems.toolgui");
    server.dispatchCommand(p, "toolgui");
    Inventory menu = p.getOpenInventory();
    assertEquals("\u00a78Admin Tools", menu.getTitle());
    assertEquals(27, menu.getSize());
    // One tick fills only slot 0. Then 27 further ticks, 28 in all, cover every index from 0 to
    // 26, so the checks below see a full menu.
    server.tick();
    assertTrue(menu.getItem(0) != null && menu.getItem(1) == null);
    for (int tick = 0; tick < 27; tick++) {
      server.tick();
    }
    ItemStack pane = menu.getItem(1);
    assertEquals(Material.STAINED_GLASS_PANE, pane.getType());
    assertEquals(3, pane.getAmount());
    // The damage value of 7 and the blank name come from the shipped config, since only the amount
    // was edited.
    assertEquals(7, pane.getDurability());
    assertEquals(" ", pane.getItemMeta().getDisplayName());
    ItemStack axe = menu.getItem(11);
    assertEquals(Material.DIAMOND_AXE, axe.getType());
    assertEquals(1, axe.getAmount());
    assertEquals("\u00a7cAdmin Axe", axe.getItemMeta().getDisplayName());
    // This lore differs from the lore of the axe the player is given (see ToolsTest), so the icon
    // and the tool are built separately.
    assertEquals(Arrays.asList("\u00a77Click to get it"), axe.getItemMeta().getLore());
    assertTrue(menu.getItem(26) != null);
    // Filling over later ticks must keep the same inventory open rather than reopen it.
    assertEquals(menu, p.getOpenInventory());
  }

  @Test
  void toolGuiOpensNothingWithoutPermissionOrForTheConsole() throws Exception {
    start("v1_12_R1", root);
    Player p = player(new World());
    // Both senders get true because the command is handled, only refused, and even after a tick no
    // menu is open.
    assertTrue(Bukkit.getServer().dispatchCommand(p, "toolgui"));
    assertTrue(Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "toolgui"));
    Bukkit.getServer().tick();
    assertNull(p.getOpenInventory());
  }

  @Test
  void menuClickGivesTheSlotsToolOnlyInTheMenu() throws Exception {
    start("v1_12_R1", root);
    Player p = player(new World(), "adminitems.toolgui");
    Bukkit.getServer().dispatchCommand(p, "toolgui");
    Inventory menu = p.getOpenInventory();

    // The player's inventory starts empty, so the axe from slot 11 lands in index 0 and any later
    // gift would land in index 1.
    InventoryClickEvent click = new InventoryClickEvent(p, menu, 11);
    call(click);
    assertTrue(click.isCancelled());
    assertEquals(Material.DIAMOND_AXE, p.getInventory().getItem(0).getType());

    click = new InventoryClickEvent(p, menu, 0);
    call(click);
    assertTrue(click.isCancelled());
    assertNull(p.getInventory().getItem(1));

    // The same slot in an inventory with another title: the click is left alone and gives nothing.
    click = new InventoryClickEvent(p, new Inventory("Chest", 27), 11);
    call(click);
    assertFalse(click.isCancelled());
    assertNull(p.getInventory().getItem(1));

    // Index 29 lies past the menu's 27 slots and must give nothing.
    call(new InventoryClickEvent(p, menu, 29));
    assertNull(p.getInventory().getItem(1));

    Player without = player(new World());
    // A fresh inventory with the menu's title, clicked by a player without adminitems.toolgui,
    // still gives no tool.
    call(new InventoryClickEvent(without, new Inventory(menu.getTitle(), 27), 11));
    assertNull(without.getInventory().getItem(0));
  }
}
