/*
 * Maps UIH story JSON keys to the reflected fields of UIHStoryInfo. Lookups share a static cache
 * that is created lazily under the class lock. The flow is the same as in the other deserializers:
 * check the cache, map the key to an index, then map the index to a field.
 */
package com.facebook.feed.freshfeed.uih;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class UIHStoryInfoDeserializer extends FbJsonDeserializer {
  // Reflected fields cached per JSON key.
  public static Map fieldCache;

  public UIHStoryInfoDeserializer() {
    this.init(UIHStoryInfo.class);
  }

  @Override
  public final FbJsonField getField(String fieldName) {
    synchronized(UIHStoryInfoDeserializer.class) {
      Map map = fieldCache;
      if (map == null) {
        fieldCache = new HashMap();
      } else {
        FbJsonField cached = (FbJsonField)map.get(fieldName);
        if (cached != null) {
          return cached;
        }
      }

      FbJsonField field;
      try {
        int index = -1;
        // Any key not listed keeps index -1 and ends up in the base class fallback below.
        switch(fieldName) {
        case "uih_has_vpvd":
          index = 0;
          break;
        case "uih_video_view_time_ms":
          index = 3;
          break;
        case "uih_has_reaction":
          index = 1;
          break;
        case "uih_total_vpvd_ms":
          index = 2;
          break;
        default:
          break;
        }

        // Each index picks one declared field. The order has no meaning beyond linking the two
        // switches, for example "uih_total_vpvd_ms" to 2 to mTotalVPVDurationMs.
        switch(index) {
        case 0:
          field = FbJsonField.jsonField(UIHStoryInfo.class.getDeclaredField("mHasVPVD"));
          break;
        case 1:
          field = FbJsonField.jsonField(UIHStoryInfo.class.getDeclaredField("mHasReaction"));
          break;
        case 2:
          field = FbJsonField.jsonField(UIHStoryInfo.class.getDeclaredField("mTotalVPVDurationMs"));
          break;
        case 3:
          field = FbJsonField.jsonField(UIHStoryInfo.class.getDeclaredField("mVideoViewTimeMs"));
          break;
        default:
          // The base class result is returned without caching.
          field = super.getField(fieldName);
          return field;
        }
      } catch (Exception e) {
        // A failed reflective lookup is rethrown as an unchecked exception.
        throw Throwables.propagate(e);
      }

      // Only the four mapped keys are stored, and later calls for them return the cached field.
      fieldCache.put(fieldName, field);
      return field;
    }
  }
}
