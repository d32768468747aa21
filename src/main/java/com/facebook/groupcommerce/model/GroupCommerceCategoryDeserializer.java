/*
 * Maps JSON property names to reflective field handles on GroupCommerceCategory for the shared
 * deserializer base, and caches each resolved handle in a map that all instances share. Access is
 * serialized on the class object, so the lazily created map is never filled by two threads at
 * once. Names other than "name" and "category_id" go to the base class and are not cached.
 */
package com.facebook.groupcommerce.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class GroupCommerceCategoryDeserializer extends FbJsonDeserializer {
    public static Map fieldCache;

    // Resolves the reflective field for a JSON property name and caches known ones.
    @Override
    public final FbJsonField getJsonField(String str) {
        FbJsonField jsonField;
        synchronized (GroupCommerceCategoryDeserializer.class) {
            // On the very first call the map is only created and the lookup is skipped, since it
            // would be empty anyway.
            Map map = fieldCache;
            if (map == null) {
                fieldCache = new HashMap();
            } else {
                FbJsonField fbJsonField = (FbJsonField) map.get(str);
                if (fbJsonField != null) {
                    return fbJsonField;
                }
            }
            // The largest char value works as a sentinel that matches neither case 0 nor case 1,
            // so an unknown name falls through to the base class.
            char c = 65535;
            try {
                int hashCode = str.hashCode();
                // The hash comparison narrows the candidate cheaply, and the equals call confirms
                // it, so a different string that shares the hash still maps to no field.
                if (hashCode != 3373707) {
                    if (hashCode == 1537780732 && str.equals("category_id")) {
                        c = 1;
                    }
                } else if (str.equals("name")) {
                    c = 0;
                }
                if (c != 0) {
                    if (c != 1) {
                        return super.getJsonField(str);
                    }
                    jsonField = FbJsonField.jsonField(GroupCommerceCategory.class.getDeclaredField("categoryID"));
                } else {
                    jsonField = FbJsonField.jsonField(GroupCommerceCategory.class.getDeclaredField("name"));
                }
            } catch (Exception e) {
                // Reflection failures, such as a renamed field, are rethrown unchecked, so the
                // caller sees a runtime exception rather than a null field.
                throw Throwables.propagate(e);
            }
            fieldCache.put(str, jsonField);
        }
        return jsonField;
    }

    public GroupCommerceCategoryDeserializer() {
        init(GroupCommerceCategory.class);
    }
}
