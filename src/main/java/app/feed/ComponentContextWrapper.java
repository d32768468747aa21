package app.feed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * A host's context with properties attached (the host's class), so that the injector scope and the views made
 * from it are the host's own.
 */
public class ComponentContextWrapper extends ContextWrapper {
  public static final String HOST_CLASS_KEY = "host_class";
  private final Map<String, Object> properties = new HashMap<>();

  public ComponentContextWrapper(Context base) {
    super(base);
  }

  public void putProperty(String key, Object value) {
    properties.put(key, value);
  }

  public Object getProperty(String key) {
    return properties.get(key);
  }
}
