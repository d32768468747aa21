/*
 * Immutable analytics record holding three required strings and two enum fields. The enum getters
 * return the stored value only when the field's name is in explicitlySetFields; otherwise they
 * return a default that all instances share and that is set on first use. equals and hashCode go
 * through those getters. The object travels as a Parcel, with enums written as ordinals, and as
 * JSON through the annotated serializer and deserializer.
 */
package com.facebook.facecast.broadcast.analytics.model;

import app.feed.AnalyticsBasicDataBuilder;
import app.feed.ComposerContext;
import app.feed.TargetType;
import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@JsonDeserialize(using = FacecastBroadcastAnalyticsBasicData$Deserializer.class)
@JsonSerialize(using = FacecastBroadcastAnalyticsBasicData$Serializer.class)
public final class FacecastBroadcastAnalyticsBasicData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(13);
    /**
     * These defaults are shared by all instances and filled on first use by the getters; they are
     * volatile so that the outer null check sees a value written by another thread.
     */
    public static volatile ComposerContext defaultSourceSurface = null;
    public static volatile TargetType defaultTargetType = null;
    public final String cameraSessionId;
    /**
     * Holds the names "sourceSurface" and/or "targetType"; for a listed field, the getter returns
     * the stored value, even when that value is null.
     */
    public final Set explicitlySetFields;
    public final String sessionId;
    public final ComposerContext sourceSurface;
    public final String sourceType;
    public final TargetType targetType;

    @Override
    public final int describeContents() {
        return 0;
    }

    // Falls back to a lazily set default unless the field was set explicitly.
    public final ComposerContext getSourceSurface() {
        // A field that was explicitly set returns its stored value even when that value is null;
        // otherwise the getter falls back to ComposerContext.INVALID.
        if (this.explicitlySetFields.contains("sourceSurface")) {
            return this.sourceSurface;
        }
        if (defaultSourceSurface == null) {
            synchronized (this) {
                if (defaultSourceSurface == null) {
                    defaultSourceSurface = ComposerContext.INVALID;
                }
            }
        }
        return defaultSourceSurface;
    }

    /**
     * Works the same way as getSourceSurface, but falls back to TargetType.UNDIRECTED.
     */
    public final TargetType getTargetType() {
        if (this.explicitlySetFields.contains("targetType")) {
            return this.targetType;
        }
        if (defaultTargetType == null) {
            synchronized (this) {
                if (defaultTargetType == null) {
                    defaultTargetType = TargetType.UNDIRECTED;
                }
            }
        }
        return defaultTargetType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FacecastBroadcastAnalyticsBasicData) {
            FacecastBroadcastAnalyticsBasicData facecastBroadcastAnalyticsBasicData = (FacecastBroadcastAnalyticsBasicData) obj;
            // Enums are compared through the getters and explicitlySetFields is ignored, so an
            // instance with no surface set equals one explicitly set to ComposerContext.INVALID.
            if (Preconditions6.equal(this.cameraSessionId, facecastBroadcastAnalyticsBasicData.cameraSessionId) && Preconditions6.equal(this.sessionId, facecastBroadcastAnalyticsBasicData.sessionId) && getSourceSurface() == facecastBroadcastAnalyticsBasicData.getSourceSurface() && Preconditions6.equal(this.sourceType, facecastBroadcastAnalyticsBasicData.sourceType) && getTargetType() == facecastBroadcastAnalyticsBasicData.getTargetType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same getters as equals, with -1 standing for a null enum, so instances that are
        // equal hash alike.
        return Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(1, this.cameraSessionId), this.sessionId) * 31 + (getSourceSurface() == null ? -1 : getSourceSurface().ordinal()), this.sourceType) * 31 + (getTargetType() != null ? getTargetType().ordinal() : -1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cameraSessionId);
        parcel.writeString(this.sessionId);
        // Each enum is written as a presence int (0 for null, 1 for set) followed by its ordinal;
        // the reader indexes values() with that ordinal, so both sides need the same constant
        // order.
        if (this.sourceSurface == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.sourceSurface.ordinal());
        }
        parcel.writeString(this.sourceType);
        if (this.targetType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.targetType.ordinal());
        }
        // Writes the count first, so the reader knows how many name strings follow.
        parcel.writeInt(this.explicitlySetFields.size());
        for (String writeString : (Set<String>) this.explicitlySetFields) {
            parcel.writeString(writeString);
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; unlike the builder constructor, it does not
     * null-check the strings.
     */
    public FacecastBroadcastAnalyticsBasicData(Parcel parcel) {
        this.cameraSessionId = parcel.readString();
        this.sessionId = parcel.readString();
        if (parcel.readInt() == 0) {
            this.sourceSurface = null;
        } else {
            this.sourceSurface = ComposerContext.values()[parcel.readInt()];
        }
        this.sourceType = parcel.readString();
        if (parcel.readInt() == 0) {
            this.targetType = null;
        } else {
            this.targetType = TargetType.values()[parcel.readInt()];
        }
        HashSet hashSet = new HashSet();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            hashSet.add(parcel.readString());
        }
        this.explicitlySetFields = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Requires cameraSessionId, sessionId and sourceType through checkNotNull, while the two enum
     * fields may stay null.
     */
    public FacecastBroadcastAnalyticsBasicData(AnalyticsBasicDataBuilder analyticsBasicDataBuilder) {
        String str = analyticsBasicDataBuilder.cameraSessionId;
        Preconditions6.checkNotNull(str, "cameraSessionId");
        this.cameraSessionId = str;
        String str2 = analyticsBasicDataBuilder.sessionId;
        Preconditions6.checkNotNull(str2, "sessionId");
        this.sessionId = str2;
        this.sourceSurface = analyticsBasicDataBuilder.sourceSurface;
        String str3 = analyticsBasicDataBuilder.sourceType;
        Preconditions6.checkNotNull(str3, "sourceType");
        this.sourceType = str3;
        this.targetType = analyticsBasicDataBuilder.targetType;
        // unmodifiableSet wraps the builder's set as a read-only view, not a copy, so later
        // changes to the builder's set show through here.
        this.explicitlySetFields = Collections.unmodifiableSet(analyticsBasicDataBuilder.explicitlySetFields);
    }
}
