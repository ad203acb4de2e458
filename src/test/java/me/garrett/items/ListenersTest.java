/*
 * Checks the two listeners that act on a left click: the pickaxe turning a block to air, with an
 * optional drop, and the kick stick kicking the player it points at. TestServer.player puts the
 * holder at x 0.5, z 0.5 facing +z, so each target's coordinates decide whether it is in sight.
 */
package me.garrett.items;

import static me.garrett.items.TestServer.call;
import static me.garrett.items.TestServer.player;
import static me.garrett.items.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Using the pickaxe on a block and the kick stick on a player in sight.
 */
class ListenersTest {

  @TempDir
  Path root;

  /** Left-clicks a stone block with what the player holds; returns the block afterwards. */
  private static Block clickStone(Player p, World world) {
    // Two blocks ahead of the player along +z, and one above the ground the player stands on.
    Block block = world.getBlockAt(0, 65, 2);
    block.setType(Material.STONE);
    call(new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, block));
    return block;
  }

  @Test
  void pickaxeRemovesTheBlockWithOrWithoutItsDrop() throws Exception {
    // Runs once for each Drop-Blocks value, each in its own folder because start writes the edited
    // config under the given root. The true run leaves the config as shipped.
    for (boolean drop : new boolean[] { true, false }) {
      AdminItems plugin = start("v1_12_R1", root.resolve("drop-" + drop), "Drop-Blocks: true", "Drop-Blocks: " + drop);
      World world = new World();
      Player p = player(world, "adminitems.pickaxe.use");
      plugin.pickaxe.givePickaxe(p);
      assertEquals(Material.AIR, clickStone(p, world).getType());
      // Breaking one stone gives exactly one dropped item, itself stone, or none when drops are
      // off.
      assertEquals(drop ? 1 : 0, world.getDroppedItems().size());
      if (drop) {
        assertEquals(Material.STONE, world.getDroppedItems().get(0).getType());
      }
    }
  }

  @Test
  void pickaxeLeavesTheBlockForOtherItemsOrWithoutPermission() throws Exception {
    AdminItems plugin = start("v1_12_R1", root);
    World world = new World();
    Player p = player(world, "adminitems.pickaxe.use");
    // Empty hand, then a stick, then the admin axe: none of them is the pickaxe, so the stone
    // stays.
    assertEquals(Material.STONE, clickStone(p, world).getType());
    p.getInventory().setItem(0, new ItemStack(Material.STICK, 1));
    assertEquals(Material.STONE, clickStone(p, world).getType());
    // Clears index 0 so that giveAxe puts the axe where the stick was.
    p.getInventory().setItem(0, null);
    plugin.axe.giveAxe(p);
    assertEquals(Material.STONE, clickStone(p, world).getType());

    // Holds the real pickaxe but lacks adminitems.pickaxe.use.
    Player without = player(world);
    plugin.pickaxe.givePickaxe(without);
    assertEquals(Material.STONE, clickStone(without, world).getType());
    // All these clicks share one world, so an empty drop list shows that no click broke anything.
    assertTrue(world.getDroppedItems().isEmpty());
  }

  @Test
  void kickStickKicksThePlayerInSightUnlessExempt() throws Exception {
    AdminItems plugin = start("v1_12_R1", root);
    World world = new World();
    Player holder = player(world, "adminitems.kickstick.use");
    plugin.kickstick.giveKickStick(holder);
    // Six blocks straight ahead of the first holder, at z 6.5.
    Player target = new Player("Target", new Location(world, 0.5, 64, 6.5, 0, 0));
    // At x 8.5, z -5.5, well off the first holder's line along +z, so the first click kicks only
    // the target.
    Player exempt = new Player("Exempt", new Location(world, 8.5, 64, -5.5, 0, 0), "adminitems.kickstick.exempt");

    call(new PlayerInteractEvent(holder, Action.LEFT_CLICK_AIR, null));
    assertFalse(target.isOnline());
    assertEquals("\u00a7cYou were kicked by a staff member", target.getKickReason());
    assertEquals(Arrays.asList("Player kicked"), holder.getMessages());

    // Yaw 270 faces +x in Bukkit, so from x 0.5, z -5.5 the exempt player stands 8 blocks straight
    // ahead.
    holder = new Player("Holder", new Location(world, 0.5, 64, -5.5, 270, 0), "adminitems.kickstick.use");
    plugin.kickstick.giveKickStick(holder);
    call(new PlayerInteractEvent(holder, Action.LEFT_CLICK_AIR, null));
    assertTrue(exempt.isOnline());
    // This is a new holder object, so its messages hold only the refusal.
    assertEquals(Arrays.asList("Player is exempted from the kick stick!"), holder.getMessages());
  }

  @Test
  void kickStickKicksNobodyOutOfSightBehindAnotherEntityOrWithoutPermission() throws Exception {
    AdminItems plugin = start("v1_12_R1", root);
    World world = new World();
    Player holder = player(world, "adminitems.kickstick.use");
    plugin.kickstick.giveKickStick(holder);
    // Six blocks along +x, beside the holder rather than ahead of it.
    Player aside = new Player("Aside", new Location(world, 6.5, 64, 0.5, 0, 0));
    call(new PlayerInteractEvent(holder, Action.LEFT_CLICK_AIR, null));
    assertTrue(aside.isOnline());

    // A non-player entity at z 3.5 sits between the holder and the player at z 6.5, and the stick
    // must stop at it rather than look past it.
    LivingEntity between = new LivingEntity(new Location(world, 0.5, 64, 3.5, 0, 0));
    Player behind = new Player("Behind", new Location(world, 0.5, 64, 6.5, 0, 0));
    call(new PlayerInteractEvent(holder, Action.LEFT_CLICK_AIR, null));
    assertTrue(behind.isOnline());
    // Neither miss sends the holder a message.
    assertEquals(Collections.emptyList(), holder.getMessages());

    Player without = player(world);
    plugin.kickstick.giveKickStick(without);
    // With the blocker gone, the player behind is in plain sight, so only the missing permission
    // keeps them online.
    world.getEntities().remove(between);
    call(new PlayerInteractEvent(without, Action.LEFT_CLICK_AIR, null));
    assertTrue(behind.isOnline());
  }
}
