/*
 * Loads a map of string keys to integers once, at construction, from a JSON object stored as a
 * gatekeeper string.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Gatekeeper-driven store for numeric video configuration values.
 * Parses serialized JSON for key-value pairs when created.
 */
@ApplicationScoped
public final class VideoIntConfigStore {

  public static volatile VideoIntConfigStore instance;

  public final GatekeeperStore gatekeeper;

  /** Integer config values loaded from gatekeeper. */
  public Map intValues;

  public VideoIntConfigStore(InjectorContext context) {
    this.gatekeeper = GatekeeperProvider.getGatekeeperStore(context);

    // Any parse failure, including a value getInt cannot read, discards everything and leaves an
    // empty map, so there are never partial results.
    String json = gatekeeper.getString(18867443438978007L, "");
    try {
      JSONObject parsed = new JSONObject(json);
      // Keys keep the order in which the parser's iterator yields them.
      LinkedHashMap<String, Integer> result = new LinkedHashMap<String, Integer>();
      for (Iterator<String> it = parsed.keys(); it.hasNext(); ) {
        String key = it.next();
        result.put(key, parsed.getInt(key));
      }
      this.intValues = result;
    } catch (Exception ex) {
      this.intValues = new HashMap<String, Integer>();
    }
  }
}
