/*
 * Maps the JSON keys of an InterstitialTrigger to its declared fields, so the generic
 * FbJsonDeserializer can fill them by reflection. The constructor registers the class being
 * filled.
 */
package com.facebook.interstitial.triggers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;

/**
 * Reads an InterstitialTrigger from its JSON object: "action" (by name, UNKNOWN for a name this
 * version lacks) and "activity_class".
 */
public class InterstitialTriggerDeserializer extends FbJsonDeserializer {
    public InterstitialTriggerDeserializer() {
        registerClass(InterstitialTrigger.class);
    }

    @Override
    public FbJsonField getJsonField(String jsonFieldName) {
        try {
            switch (jsonFieldName) {
                case "action":
                    return FbJsonField.jsonField(InterstitialTrigger.class.getDeclaredField("action"));
                case "activity_class":
                    // The JSON key "activity_class" fills the Java field activityClass.
                    return FbJsonField.jsonField(InterstitialTrigger.class.getDeclaredField("activityClass"));
                default:
                    // Any other key gets no field.
                    return null;
            }
        } catch (NoSuchFieldException e) {
            // A declared field missing here means this mapping and the class disagree, so it
            // becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
