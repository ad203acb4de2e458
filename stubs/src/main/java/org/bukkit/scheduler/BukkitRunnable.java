// Stand-in for the Minecraft server (Bukkit API): a task that the server's ticks run.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

  private boolean cancelled;

  /** Runs the task from delay ticks on, every period ticks, until it is cancelled. */
  public BukkitRunnable runTaskTimer(Plugin plugin, long delay, long period) {
    Bukkit.getServer().schedule(this, delay, period);
    return this;
  }

  public void cancel() {
    cancelled = true;
  }

  public boolean isCancelled() {
    return cancelled;
  }
}
