// Stand-in for the Minecraft server (Bukkit API): the loaded plug-ins and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

  private final List<Plugin> plugins = new ArrayList<>();
  private final List<Object[]> handlers = new ArrayList<>();

  public void addPlugin(Plugin plugin) {
    plugins.add(plugin);
  }

  public List<Plugin> getPlugins() {
    return plugins;
  }

  /** Registers the listener's @EventHandler methods, private ones too, for an enabled plug-in. */
  public void registerEvents(Listener listener, Plugin plugin) {
    if (!plugin.isEnabled()) {
      throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
    }
    for (Method method : listener.getClass().getDeclaredMethods()) {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
          && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
        method.setAccessible(true);
        handlers.add(new Object[] { listener, method });
      }
    }
  }

  /** Calls every handler that takes the event's type; a handler's exception is logged. */
  public void callEvent(Event event) {
    for (Object[] handler : handlers) {
      Method method = (Method) handler[1];
      if (method.getParameterTypes()[0].isInstance(event)) {
        try {
          method.invoke(handler[0], event);
        } catch (ReflectiveOperationException e) {
          System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0]);
          e.printStackTrace();
        }
      }
    }
  }
}
