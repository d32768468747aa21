/*
 * Resolves JSON field names for GraphSearchKeywordHighConfidenceResult to reflective field
 * handles, translating picture_url to pictureUrl and keeping the other four names as they are.
 * Resolved handles go into a static cache shared by all instances and guarded by the class lock,
 * so reflection runs at most once per known name; unknown names go to the superclass on every
 * call.
 */
package com.facebook.search.api.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class GraphSearchKeywordHighConfidenceResultDeserializer extends FbJsonDeserializer {
    /**
     * Created lazily on the first lookup and touched only inside the class-level synchronized
     * block.
     */
    private static Map FIELD_CACHE = null;

    @Override // com.facebook.common.json.FbJsonDeserializer
    public final FbJsonField getJsonField(String fieldName) {
        synchronized (GraphSearchKeywordHighConfidenceResultDeserializer.class) {
            // The first call only creates the map, since an empty cache cannot hold a hit.
            if (FIELD_CACHE == null) {
                FIELD_CACHE = new HashMap();
            } else {
                FbJsonField field = (FbJsonField) FIELD_CACHE.get(fieldName);
                if (field != null) {
                    return field;
                }
            }
            try {
                int index = -1;
                switch (fieldName) {
                    case "id":
                        index = 0;
                        break;
                    case "source":
                        index = 1;
                        break;
                    case "text":
                        index = 2;
                        break;
                    case "picture_url":
                        index = 3;
                        break;
                    case "snippet":
                        index = 4;
                        break;
                    default:
                        break;
                }
                if (index < 0 || index > 4) {
                    // Unknown fields are not cached here.
                    return super.getJsonField(fieldName);
                }
                // If a target field is renamed, getDeclaredField throws NoSuchFieldException,
                // which Throwables.propagate rethrows wrapped in a RuntimeException.
                FbJsonField field2 = index != 0 ? index != 1 ? index != 2 ? index != 3 ? FbJsonField.jsonField(GraphSearchKeywordHighConfidenceResult.class.getDeclaredField("snippet")) : FbJsonField.jsonField(GraphSearchKeywordHighConfidenceResult.class.getDeclaredField("pictureUrl")) : FbJsonField.jsonField(GraphSearchKeywordHighConfidenceResult.class.getDeclaredField("text")) : FbJsonField.jsonField(GraphSearchKeywordHighConfidenceResult.class.getDeclaredField("source")) : FbJsonField.jsonField(GraphSearchKeywordHighConfidenceResult.class.getDeclaredField("id"));
                FIELD_CACHE.put(fieldName, field2);
                return field2;
            } catch (Exception e) {
                throw Throwables.propagate(e);
            }
        }
    }

    public GraphSearchKeywordHighConfidenceResultDeserializer() {
        // Points the base deserializer at the result class whose fields the lookups above name.
        setTargetClass(GraphSearchKeywordHighConfidenceResult.class);
    }
}
