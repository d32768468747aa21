package com.facebook.quickpromotion.model;

import java.util.Map;

/** One contextual filter of a promotion: its type, its value, and extra key/value data. */
public class QuickPromotionDefinition$ContextualFilter {
    public final String type;
    public final String value;
    public final Map<String, String> extraData;

    public QuickPromotionDefinition$ContextualFilter(String type, String value, Map<String, String> extraData) {
        this.type = type;
        this.value = value;
        this.extraData = extraData;
    }

    /** The filter's extra data map (for instance permission names as keys). */
    public Map<String, String> A00() {
        return extraData;
    }
}
