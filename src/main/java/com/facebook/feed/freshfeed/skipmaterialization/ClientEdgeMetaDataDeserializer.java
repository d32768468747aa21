/*
 * Maps the short JSON keys of ClientEdgeMetaData to its reflected fields. A static cache, guarded
 * by the class lock, means each known key is looked up by reflection once. Keys it does not know
 * are passed to the base deserializer and are not cached.
 */
package com.facebook.feed.freshfeed.skipmaterialization;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class ClientEdgeMetaDataDeserializer extends FbJsonDeserializer {
  // Reflected fields cached per JSON key.
  public static Map fieldCache;

  public ClientEdgeMetaDataDeserializer() {
    this.init(ClientEdgeMetaData.class);
  }

  @Override
  public final FbJsonField getField(String fieldName) {
    synchronized(ClientEdgeMetaDataDeserializer.class) {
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
        // The switch works on String.hashCode, and each case then checks the key with equals,
        // because different strings can share a hash. A one-letter key hashes to its character
        // code, so "f" gives 102. "fa" gives 102*31 + 97 = 3259.
        switch(fieldName.hashCode()) {
        case 102:
          if (fieldName.equals("f")) {
            index = 2;
          }
          break;
        case 116:
          if (fieldName.equals("t")) {
            index = 1;
          }
          break;
        case 3259:
          if (fieldName.equals("fa")) {
            index = 4;
          }
          break;
        case 96572:
          if (fieldName.equals("aid")) {
            index = 3;
          }
          break;
        // This is the last case, so it needs no break.
        case 3355:
          if (fieldName.equals("id")) {
            index = 0;
          }
      }

        // The indexes do not follow the order in which the fields are declared. Each index only
        // links a key above to a field name below.
        switch(index) {
        case 0:
          field = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mDedupKey"));
          break;
        case 1:
          field = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mStoryRankingTime"));
          break;
        case 2:
          field = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mFilePath"));
          break;
        case 3:
          field = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mAdId"));
          break;
        case 4:
          field = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mFetchedAt"));
          break;
        default:
          // This path returns before the cache put, so unknown keys reach super.getField on every
          // call.
          field = super.getField(fieldName);
          return field;
        }
      } catch (Exception e) {
        // A missing declared field is rethrown unchecked.
        throw Throwables.propagate(e);
      }

      fieldCache.put(fieldName, field);
      return field;
    }
  }
}
