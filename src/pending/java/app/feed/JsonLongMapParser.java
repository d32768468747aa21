/*
 * Bridge listener that parses each non-empty message as a flat JSON object and copies every key,
 * with its long value, into the target's timings map.
 */
package app.feed;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLongMapParser implements BridgeMessageListener {
   public final BrowserTimingStore target;

   public JsonLongMapParser(BrowserTimingStore target) {
      this.target = target;
   }

   @Override
   public final void onMessage(String message) {
      if(!TextUtils.isEmpty(message)) {
         // A parse failure, or a value that cannot be read as a long, ends the loop silently.
         // Entries copied before the failure stay in the map.
         try {
            JSONObject json = new JSONObject(message);
            Iterator keys = json.keys();

            while(keys.hasNext()) {
               String key = (String)keys.next();
               long value = json.getLong(key);
               this.target.timings.put(key, value);
            }
         } catch (JSONException e) {
            ;
         }
      }

   }

   /**
    * A reset leaves the stored timings as they are.
    */
   @Override
   public final void onReset() {
   }
}
