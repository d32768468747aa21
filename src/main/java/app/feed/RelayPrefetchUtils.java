/*
 * Turns Bundles, React bridge arrays and maps, org.json values and plain Java collections into a
 * compact JSON-like string. serializeValue picks a form from the runtime type and recurses through
 * serializeList and serializeMap. Those two drop null elements and empty results, and serializeMap
 * sorts keys case-insensitively so that equal contents give the same text. When a JSON element
 * cannot be read, the failure is logged and the element is skipped instead of being thrown.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RelayPrefetchUtils {
   /**
    * Collections.synchronizedSet makes each single call synchronized, but iterating the set still
    * needs a lock on the set itself.
    */
   public static final Set pendingKeys;

   static {
      pendingKeys = Collections.synchronizedSet(new HashSet());
   }

   /**
    * Copies every key of the bundle into a plain map, so the bundle gets the same sorting and
    * null-dropping rules as serializeMap.
    */
   public static String serializeBundle(Bundle bundle) {
      AbstractMap values = new HashMap();
      Iterator keys = bundle.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         values.put(key, bundle.get(key));
      }

      String json = serializeMap(values);
      return json;
   }

   /**
    * The order of the instanceof checks decides the form: bridge and org.json containers first,
    * then List, Map and Bundle, then Double and String, and anything else through String.valueOf.
    */
   public static String serializeValue(Object value) {
      if(value instanceof ReadableArray) {
         return serializeList(((ReadableArray)value).toArrayList());
      }

      if(value instanceof ReadableMap) {
         return serializeMap(((ReadableMap)value).toHashMap());
      }

      JSONArray array;
      ArrayList items;
      if(value instanceof JSONArray) {
         array = (JSONArray)value;
         items = new ArrayList();

         for(int index = 0; index < array.length(); ++index) {
            if(!array.isNull(index)) {
               try {
                  items.add(array.get(index));
               } catch (JSONException e) {
                  Object[] formatArgs = new Object[]{Integer.valueOf(index)};
                  LogWriter writer = LogUtil.writer;
                  // The message is written only when level 6 is loggable; either way the element
                  // is left out and the loop goes on.
                  if(writer.isLoggable(6)) {
                     writer.log("RelayPrefetchUtils", String.format((Locale)null, "No value at index %d", formatArgs), e);
                  }
               }
            }
         }

         value = serializeList(items);
         return (String)value;
      }

      JSONObject object;
      AbstractMap entries;
      if(value instanceof JSONObject) {
         object = (JSONObject)value;
         entries = new HashMap();
         Iterator keys = object.keys();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            if(!object.isNull(key)) {
               try {
                  entries.put(key, object.get(key));
               } catch (JSONException e) {
                  Object[] formatArgs = new Object[]{key};
                  LogWriter writer = LogUtil.writer;
                  if(writer.isLoggable(6)) {
                     writer.log("RelayPrefetchUtils", String.format((Locale)null, "No value for key %s", formatArgs), e);
                  }
               }
            }
         }

         value = serializeMap(entries);
         return (String)value;
      }

      if(value instanceof List) {
         value = serializeList((List)value);
         return (String)value;
      } else if(value instanceof Map) {
         value = serializeMap((Map)value);
         return (String)value;
      } else if(value instanceof Bundle) {
         value = serializeBundle((Bundle)value);
         return (String)value;
      } else if(value instanceof Double) {
         // Only Double is trimmed, so 3.0 goes from "3.0" to "3." to "3", while Float or Integer
         // values keep the plain String.valueOf output.
         value = String.valueOf(value);
         // strip trailing zeros and a dangling decimal point
         if(((String)value).contains(".")) {
            value = ((String)value).replaceAll("0+$", "").replaceAll("\\.$", "");
         }

         return (String)value;
      } else if(value instanceof String) {
         // The string is wrapped in double quotes and its content is inserted unchanged.
         value = "\"" + value + "\"";
         return (String)value;
      } else {
         value = String.valueOf(value);
         return (String)value;
      }
   }

   public static String serializeList(List list) {
      ArrayList parts = new ArrayList();

      for(int index = 0; index < list.size(); ++index) {
         Object element = list.get(index);
         if(element != null) {
            element = serializeValue(element);
            // Nulls and values that serialize to an empty string are both dropped, so a list of
            // Integers 1, null, 2 gives [1,2].
            if(!((String)element).isEmpty()) {
               parts.add(element);
            }
         }
      }

      String json = "[" + TextUtils.join(",", parts) + "]";
      return json;
   }

   public static String serializeMap(Map map) {
      ArrayList parts = new ArrayList();
      // Every key must be a String, because the cast below and the case-insensitive sort throw
      // ClassCastException on other key types.
      ArrayList keys = new ArrayList(map.keySet());
      // With sorted keys the output does not depend on the map's iteration order; for example
      // b=2.0 and A="x" give {"A":"x","b":2}.
      Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);

      for(int index = 0; index < keys.size(); ++index) {
         String key = (String)keys.get(index);
         Object element = map.get(key);
         if(element != null) {
            element = serializeValue(element);
            if(!((String)element).isEmpty()) {
               // Keys are quoted but do not go through serializeValue.
               parts.add("\"" + key + "\":" + (String)element);
            }
         }
      }

      StringBuilder builder = new StringBuilder("{");
      builder.append(TextUtils.join(",", parts));
      builder.append("}");
      String json = builder.toString();
      return json;
   }
}
