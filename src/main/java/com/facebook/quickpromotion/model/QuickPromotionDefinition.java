/*
 * A server-sent quick promotion holding its id, contextual filters, attributes and creatives. It
 * is parceled with a hand-written layout: the id, then a filter count and type, value and extra
 * map for each filter, then attribute names as a string list, then creatives as a typed list. The
 * Parcel constructor reads the same order and rebuilds the lists as unmodifiable or immutable
 * collections. The two-argument constructor gives empty attributes and no creatives.
 */
package com.facebook.quickpromotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A quick promotion as the server sends it: its id, the contextual filters that gate it, its attributes and its
 * creatives (the first is the one shown).
 */
public class QuickPromotionDefinition implements Parcelable {
    public static final Parcelable.Creator<QuickPromotionDefinition> CREATOR = new Parcelable.Creator<QuickPromotionDefinition>() {
        @Override
        public QuickPromotionDefinition createFromParcel(Parcel parcel) {
            return new QuickPromotionDefinition(parcel);
        }

        @Override
        public QuickPromotionDefinition[] newArray(int size) {
            return new QuickPromotionDefinition[size];
        }
    };

    public final String promotionId;
    /**
     * Kept as given by the public constructors, which may pass null; the Parcel constructor always
     * sets an unmodifiable list.
     */
    public final List<QuickPromotionDefinition$ContextualFilter> filters;
    public final ImmutableSet<QuickPromotionDefinition$Attribute> attributes;
    public final ImmutableList<QuickPromotionDefinition$Creative> creatives;

    public QuickPromotionDefinition(String promotionId, List<QuickPromotionDefinition$ContextualFilter> filters) {
        // Convenience form for a definition that has only an id and filters.
        this(promotionId, filters, ImmutableSet.of(), ImmutableList.of());
    }

    public QuickPromotionDefinition(String promotionId, List<QuickPromotionDefinition$ContextualFilter> filters,
            ImmutableSet<QuickPromotionDefinition$Attribute> attributes,
            ImmutableList<QuickPromotionDefinition$Creative> creatives) {
        this.promotionId = promotionId;
        this.filters = filters;
        this.attributes = attributes;
        this.creatives = creatives;
    }

    public QuickPromotionDefinition(Parcel parcel) {
        this.promotionId = parcel.readString();
        // The count tells how many type, value and map triples follow.
        int filterCount = parcel.readInt();
        List<QuickPromotionDefinition$ContextualFilter> readFilters = new ArrayList<>();
        for (int i = 0; i < filterCount; i++) {
            String type = parcel.readString();
            String value = parcel.readString();
            Map<String, String> extraData = new HashMap<>();
            // The map is created before reading, so after unparceling extraData is never null;
            // writeToParcel writes an empty map in place of null.
            parcel.readMap(extraData, String.class.getClassLoader());
            readFilters.add(new QuickPromotionDefinition$ContextualFilter(type, value, extraData));
        }
        this.filters = Collections.unmodifiableList(readFilters);
        ImmutableSet.Builder<QuickPromotionDefinition$Attribute> readAttributes = ImmutableSet.builder();
        for (String name : parcel.createStringArrayList()) {
            // Attributes travel by constant name, so reordering the enum is harmless but renaming
            // breaks it: valueOf throws IllegalArgumentException for an unknown name.
            readAttributes.add(QuickPromotionDefinition$Attribute.valueOf(name));
        }
        this.attributes = readAttributes.build();
        // Rebuilt with Creative.CREATOR, which matches the writeTypedList call in writeToParcel.
        this.creatives = ImmutableList.copyOf(parcel.createTypedArrayList(QuickPromotionDefinition$Creative.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(promotionId);
        // Null filters are written as count 0, so the receiver gets an empty list rather than
        // null.
        parcel.writeInt(filters == null ? 0 : filters.size());
        if (filters != null) {
            for (QuickPromotionDefinition$ContextualFilter filter : filters) {
                parcel.writeString(filter.type);
                parcel.writeString(filter.value);
                parcel.writeMap(filter.extraData == null ? new HashMap<>() : filter.extraData);
            }
        }
        List<String> attributeNames = new ArrayList<>();
        // attributes must be non-null here, or iterating it throws NullPointerException.
        for (QuickPromotionDefinition$Attribute attribute : attributes) {
            attributeNames.add(attribute.name());
        }
        parcel.writeStringList(attributeNames);
        // Each creative is written through its own writeToParcel, so the field order in Creative
        // decides what the reader expects.
        parcel.writeTypedList(creatives);
    }
}
