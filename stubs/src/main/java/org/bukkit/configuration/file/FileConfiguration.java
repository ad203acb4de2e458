// Stand-in for the Minecraft server (Bukkit API): a YAML config read by dotted paths.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

  private final Object root;

  public FileConfiguration(InputStream yaml) {
    root = new Yaml().load(yaml);
  }

  /** The value at a path such as "Tool GUI.Slots.1.Item"; keys match by their text, numbers too. */
  private Object get(String path) {
    Object node = root;
    for (String key : path.split("\\.")) {
      Object next = null;
      if (node instanceof Map) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
          if (String.valueOf(entry.getKey()).equals(key)) {
            next = entry.getValue();
          }
        }
      }
      node = next;
    }
    return node;
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public int getInt(String path) {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(get(path));
  }

  /** The list at the path as text; an empty list where there is none. */
  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    Object value = get(path);
    if (value instanceof List) {
      for (Object line : (List<?>) value) {
        if (line != null) {
          list.add(line.toString());
        }
      }
    }
    return list;
  }
}
