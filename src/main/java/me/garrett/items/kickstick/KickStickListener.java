/*
 * Kicks whichever player a kick-stick holder is looking at when the holder left-clicks air.
 * onInteract checks the held item's display name and the holder's use permission. It then asks
 * getLookingAt for a target along the holder's line of sight. A target with the exempt permission
 * is spared, and the holder is told so.
 */
package me.garrett.items.kickstick;

import java.util.ArrayList;
import java.util.List;

import me.garrett.items.AdminItems;
import me.garrett.items.lib.Methods;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.BlockIterator;

public class KickStickListener implements Listener {
  
  //  Plugin
  private final AdminItems plugin;
  
  public KickStickListener(AdminItems plugin) {
    this.plugin = plugin;
  }
  
  @EventHandler
  public void onInteract(PlayerInteractEvent e) {
    
    if (e.getAction() == Action.LEFT_CLICK_AIR) {
      
      // Items without meta or without a display name cannot be the stick, and this also keeps the
      // name comparison below from reading null.
      if (e.getPlayer().getItemInHand().getItemMeta() == null || e.getPlayer().getItemInHand().getItemMeta().getDisplayName() == null) { return; }
      
      // The stick is recognised by display name alone, compared case-insensitively with the
      // coloured "KickStick.Name". Changing that config value makes sticks handed out earlier stop
      // working.
      if (!e.getPlayer().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(Methods.color(plugin.getConfig().getString("KickStick.Name"))) || !e.getPlayer().hasPermission("adminitems.kickstick.use")) {
        return;
      }
      
      if (!(getLookingAt(e.getPlayer()) instanceof Player)) { return; }
      
      if (getLookingAt(e.getPlayer()).hasPermission("adminitems.kickstick.exempt")) {
        
        e.getPlayer().sendMessage("Player is exempted from the kick stick!");
        
      } else {
        
        e.getPlayer().sendMessage("Player kicked");
        getLookingAt(e.getPlayer()).kickPlayer(Methods.color(plugin.getConfig().getString("KickStick.Reason")));
        
      }
      
    }
    
  }
  
  /**
   * Walks the blocks along the player's sight, nearest first, and stops at the first living entity
   * standing near one of them. It returns that entity only if it is a player, so a mob in front
   * hides any player behind it and yields null.
   */
  private Player getLookingAt(Player player) {
    // Only entities within 10 blocks on each axis are candidates, so the 100-block walk finds
    // nothing much beyond that distance.
    List<Entity> nearbyE = player.getNearbyEntities(10, 10, 10);
    ArrayList<LivingEntity> livingE = new ArrayList<>();

    for (Entity e : nearbyE) {
        if (e instanceof LivingEntity) {
            livingE.add((LivingEntity) e);
        }
    }

    Player target = null;

    BlockIterator bItr = new BlockIterator(player, 100);
    Block block;
    Location loc;
    int bx, by, bz;
    double ex, ey, ez;
    //  loop through player's visible blocks, starting closest to them
    while (bItr.hasNext()) {
        block = bItr.next();
        bx = block.getX();
        by = block.getY();
        bz = block.getZ();

        for (LivingEntity e : livingE) {
            loc = e.getLocation();
            ex = loc.getX();
            ey = loc.getY();
            ez = loc.getZ();

            // The box reaches 0.75 past each side of the block on x and z, and from one below to
            // 2.5 above its base on y. For block (10,64,5), an entity at (10.5,63.2,5.5) matches,
            // since 9.25≤10.5≤11.75, 4.25≤5.5≤6.75 and 63≤63.2≤66.5.
            if ((bx-.75 <= ex && ex <= bx+1.75) && (bz-.75 <= ez && ez <= bz+1.75) && (by-1 <= ey && ey <= by+2.5)) {
                //  entity is close enough, set target and stop
                target = e instanceof Player ? (Player) e : null;
                return target;
            }
        }
    }

    return target;
}

}
