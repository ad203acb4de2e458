/*
 * Checks, for every version in TestServer.VERSIONS, that the builders chosen for that version give
 * the configured axe, pickaxe and kick stick when their menu slots are clicked. JUnit runs each
 * test once per version through @FieldSource. The items are read back through the shared base NBT
 * classes, so one set of checks covers every version's tag. Config changes go through
 * TestServer.start, which swaps text in the shipped config.yml.
 */
package me.garrett.items;

import static me.garrett.items.TestServer.call;
import static me.garrett.items.TestServer.player;
import static me.garrett.items.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.FieldSource;

/**
 * The axe, pickaxe and kick stick that each version's builders give through the tool menu.
 */
class ToolsTest {

  static final String[] VERSIONS = TestServer.VERSIONS;

  @TempDir
  Path root;

  /** Clicks the menu's axe, pickaxe and kick stick slots and returns what the player got. */
  private static ItemStack[] giveTools(AdminItems plugin, String version) {
    // For v1_12_R1, substring(1) gives 1_12_R1, so the kick stick builder must be
    // KickStick_1_12_R1.
    assertEquals("Axe_" + version.substring(1), plugin.axe.getClass().getSimpleName());
    assertEquals("Pickaxe_" + version.substring(1), plugin.pickaxe.getClass().getSimpleName());
    assertEquals("KickStick_" + version.substring(1), plugin.kickstick.getClass().getSimpleName());
    Player p = player(new org.bukkit.World(), "adminitems.toolgui");
    Bukkit.getServer().dispatchCommand(p, "toolgui");
    // Slots 11, 13 and 15 give the axe, pickaxe and kick stick in turn, filling the empty
    // inventory at indexes 0, 1 and 2.
    for (int slot : new int[] { 11, 13, 15 }) {
      call(new InventoryClickEvent(p, p.getOpenInventory(), slot));
    }
    return new ItemStack[] { p.getInventory().getItem(0), p.getInventory().getItem(1), p.getInventory().getItem(2) };
  }

  /** Checks the item's type, meta and the damage modifier and Unbreakable of its tag. */
  private static void assertTool(ItemStack item, Material type, String name, String lore, boolean glowHidden, int damage) {
    assertEquals(type, item.getType());
    ItemMeta meta = item.getItemMeta();
    assertEquals(name, meta.getDisplayName());
    assertEquals(Arrays.asList(lore), meta.getLore());
    Map<Enchantment, Integer> enchants = meta.getEnchants();
    // These tests switch glow and hidden attributes together, so one flag covers both. When on,
    // the glow is the only enchantment.
    assertEquals(glowHidden ? 1 : 0, enchants.size());
    if (glowHidden) {
      Enchantment glow = enchants.keySet().iterator().next();
      // 279 is the id the builders pass to new Glow.
      assertEquals(279, glow.getId());
      assertEquals(1, (int) enchants.get(glow));
    }
    assertEquals(glowHidden ? Collections.singleton(ItemFlag.HIDE_ATTRIBUTES) : Collections.emptySet(), meta.getItemFlags());
    NBTTagCompound tag = CraftItemStack.asNMSCopy(item).getTag();
    // Exactly one modifier, because the builders replace any list the tag had.
    NBTTagList modifiers = (NBTTagList) tag.get("AttributeModifiers");
    assertEquals(1, modifiers.size());
    NBTTagCompound modifier = (NBTTagCompound) modifiers.get(0);
    assertEquals("generic.attackDamage", modifier.getString("AttributeName"));
    assertEquals(damage, modifier.getInt("Amount"));
    assertEquals(0, modifier.getInt("Operation"));
    // The builders set Unbreakable after setTag, so this holds only because setTag keeps the
    // compound itself. A byte 1 prints as 1b.
    assertEquals("1b", String.valueOf(tag.get("Unbreakable")));
  }

  @ParameterizedTest
  @FieldSource("VERSIONS")
  void givesConfiguredTools(String version) throws Exception {
    ItemStack[] tools = giveTools(start(version, root), version);
    // The shipped defaults are diamond tools and a blaze rod, all glowing with attributes hidden,
    // with damage 7, 5 and 1.
    assertTool(tools[0], Material.DIAMOND_AXE, "\u00a7cAdmin Axe", "\u00a77An axe for server staff", true, 7);
    assertTool(tools[1], Material.DIAMOND_PICKAXE, "\u00a7bAdmin Pickaxe", "\u00a77Removes a block with one left click", true, 5);
    assertTool(tools[2], Material.BLAZE_ROD, "\u00a76Kick Stick", "\u00a77Left click a player to kick them", true, 1);
  }

  @ParameterizedTest
  @FieldSource("VERSIONS")
  void givesEveryTypeInAnyCaseWithoutGlowOrHiddenAttributes(String version) throws Exception {
    // Each row mixes upper and lower case to show that the type match ignores case.
    String[][] types = { { "WOODEN", "Gold", "Stick" }, { "iron", "wooden", "stick" }, { "Gold", "IRON", "STICK" } };
    Material[][] materials = { { Material.WOOD_AXE, Material.GOLD_PICKAXE }, { Material.IRON_AXE, Material.WOOD_PICKAXE },
        { Material.GOLD_AXE, Material.IRON_PICKAXE } };
    for (int i = 0; i < types.length; i++) {
      // Each axe or pickaxe edit includes the start of its Name line, because both tools ship as
      // Type: diamond and String.replace changes every match. The Glow and Hide-Attributes edits
      // rely on that, turning both off for all three tools.
      ItemStack[] tools = giveTools(start(version, root.resolve("run" + i), "Type: diamond\n  Name: '&cAdmin Axe'",
          "Type: " + types[i][0] + "\n  Name: '&cAdmin Axe'", "Type: diamond\n  Name: '&bAdmin", "Type: " + types[i][1] + "\n  Name: '&bAdmin",
          "Type: blaze", "Type: " + types[i][2], "Glow: true", "Glow: false", "Hide-Attributes: true", "Hide-Attributes: false"), version);
      assertTool(tools[0], materials[i][0], "\u00a7cAdmin Axe", "\u00a77An axe for server staff", false, 7);
      assertTool(tools[1], materials[i][1], "\u00a7bAdmin Pickaxe", "\u00a77Removes a block with one left click", false, 5);
      assertTool(tools[2], Material.STICK, "\u00a76Kick Stick", "\u00a77Left click a player to kick them", false, 1);
    }
  }

  @ParameterizedTest
  @FieldSource("VERSIONS")
  void givesNothingForAnUnknownType(String version) throws Exception {
    // Both Type: diamond lines become stone and the kick stick's type becomes wand, and none of
    // these is a known type.
    AdminItems plugin = start(version, root, "Type: diamond", "Type: stone", "Type: blaze", "Type: wand");
    Player p = player(new org.bukkit.World());
    plugin.axe.giveAxe(p);
    plugin.pickaxe.givePickaxe(p);
    plugin.kickstick.giveKickStick(p);
    // Each builder returns before adding anything, so index 0, where the first gift would go,
    // stays empty.
    assertNull(p.getInventory().getItem(0));
  }
}
