package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A client-side analytics event: its name and its parameters in the order they were added. */
public final class ClientEvent {
  public final String name;
  public final Map<String, String> params = new LinkedHashMap<>();

  public ClientEvent(String name) {
    this.name = name;
  }

  public ClientEvent addParameter(String key, String value) {
    params.put(key, value);
    return this;
  }
}
