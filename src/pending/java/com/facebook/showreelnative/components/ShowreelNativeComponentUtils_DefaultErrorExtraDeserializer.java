/*
 * Resolves JSON names of ShowreelNativeComponentUtils$DefaultErrorExtra to its fields for
 * FbJsonDeserializer: sess_id to sessionId, dev_yc to yearClassCategory, and any other name to the
 * base class. Results for the two known names are memoized in one static map shared by all
 * instances and guarded by the class lock.
 */
package com.facebook.showreelnative.components;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class ShowreelNativeComponentUtils_DefaultErrorExtraDeserializer extends FbJsonDeserializer {
    public static Map fieldCache = null;

    @Override // com.facebook.common.json.FbJsonDeserializer
    public final FbJsonField getJsonField(String str) {
        synchronized (ShowreelNativeComponentUtils_DefaultErrorExtraDeserializer.class) {
            // The first call only creates the map, so it skips the cache and resolves the name.
            if (fieldCache == null) {
                fieldCache = new HashMap();
            } else {
                FbJsonField cachedField = (FbJsonField) fieldCache.get(str);
                if (cachedField != null) {
                    return cachedField;
                }
            }
            FbJsonField field = null;
            int i = -1;
            try {
                int hashCode = str.hashCode();
                // The hash test narrows the match and equals confirms it, so another string with
                // an equal hash leaves i at -1.
                if (hashCode != -1335166092) {
                    if (hashCode == 1984977992 && str.equals("sess_id")) {
                        i = 0;
                    }
                } else if (str.equals("dev_yc")) {
                    i = 1;
                }
                if (i == 0) {
                    field = FbJsonField.jsonField(ShowreelNativeComponentUtils$DefaultErrorExtra.class.getDeclaredField("sessionId"));
                } else if (i == 1) {
                    field = FbJsonField.jsonField(ShowreelNativeComponentUtils$DefaultErrorExtra.class.getDeclaredField("yearClassCategory"));
                } else {
                    // Unknown names go to the base class and are not cached, so each repeat goes
                    // to super again.
                    return super.getJsonField(str);
                }
                fieldCache.put(str, field);
                return field;
            } catch (Exception e) {
                throw Throwables.propagate(e);
            }
        }
    }

    public ShowreelNativeComponentUtils_DefaultErrorExtraDeserializer() {
        setTargetClass(ShowreelNativeComponentUtils$DefaultErrorExtra.class);
    }
}
