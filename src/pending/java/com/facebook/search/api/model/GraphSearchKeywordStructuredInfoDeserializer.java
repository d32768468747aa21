/*
 * Maps the JSON keys high_confidence_result and disambiguation_result to reflective handles on the
 * highConfidenceResult and disambiguationResult fields of GraphSearchKeywordStructuredInfo.
 * Handles are cached in a static map under the class lock after the first lookup of each name; any
 * other key is passed to the superclass uncached.
 */
package com.facebook.search.api.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class GraphSearchKeywordStructuredInfoDeserializer extends FbJsonDeserializer {
    private static Map FIELD_CACHE = null;

    @Override // com.facebook.common.json.FbJsonDeserializer
    public final FbJsonField getJsonField(String fieldName) {
        synchronized (GraphSearchKeywordStructuredInfoDeserializer.class) {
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
                // Branching on the hash first skips string comparison for most names; equals still
                // confirms the exact name, so a colliding name falls through to the superclass.
                int hashCode = fieldName.hashCode();
                if (hashCode != 628345302) {
                    if (hashCode == 1679112725 && fieldName.equals("high_confidence_result")) {
                        index = 0;
                    }
                } else if (fieldName.equals("disambiguation_result")) {
                    index = 1;
                }
                if (index != 0 && index != 1) {
                    // Unknown fields are not cached here.
                    return super.getJsonField(fieldName);
                }
                // Index 0 picks highConfidenceResult and index 1 disambiguationResult; a renamed
                // field makes getDeclaredField throw, rethrown through Throwables.propagate.
                FbJsonField field2 = index != 0 ? FbJsonField.jsonField(GraphSearchKeywordStructuredInfo.class.getDeclaredField("disambiguationResult")) : FbJsonField.jsonField(GraphSearchKeywordStructuredInfo.class.getDeclaredField("highConfidenceResult"));
                FIELD_CACHE.put(fieldName, field2);
                return field2;
            } catch (Exception e) {
                throw Throwables.propagate(e);
            }
        }
    }

    public GraphSearchKeywordStructuredInfoDeserializer() {
        setTargetClass(GraphSearchKeywordStructuredInfo.class);
    }
}
