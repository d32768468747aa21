/*
 * Immutable model of a synced group: event and saved counts, group id, and cover and profile photo
 * URIs. Jackson reads it through WorkSyncGroupModelData$Deserializer, which fills a
 * SyncGroupModelDataBuilder, and writes it through WorkSyncGroupModelData$Serializer. Android
 * moves it in a Parcel, where each nullable URI is preceded by an int presence marker. equals and
 * hashCode both use all five fields.
 */
package com.facebook.workshared.syncedgroups.model;

import app.feed.Preconditions6;
import app.feed.SyncGroupModelDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ParcelableCreatorShape;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = WorkSyncGroupModelData$Deserializer.class)
@JsonSerialize(using = WorkSyncGroupModelData$Serializer.class)
public final class WorkSyncGroupModelData implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel; the number is passed as given.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(92);
    public final int eventsCount;
    public final String groupCoverPhotoUri;
    public final long groupId;
    public final String groupPhotoUri;
    public final int savedCount;

    public final int describeContents() {
        return 0;
    }

    /**
     * Copies the builder's current values, so fields the deserializer never saw keep the builder's
     * defaults.
     */
    public WorkSyncGroupModelData(SyncGroupModelDataBuilder builder) {
        this.eventsCount = builder.eventsCount;
        this.groupCoverPhotoUri = builder.groupCoverPhotoUri;
        this.groupId = builder.groupId;
        this.groupPhotoUri = builder.groupPhotoUri;
        this.savedCount = builder.savedCount;
    }

    public WorkSyncGroupModelData(Parcel parcel) {
        this.eventsCount = parcel.readInt();
        // A marker of 0 means the writer stored null and no string follows. Any other value means
        // a string comes next.
        if (parcel.readInt() == 0) {
            this.groupCoverPhotoUri = null;
        } else {
            this.groupCoverPhotoUri = parcel.readString();
        }
        this.groupId = parcel.readLong();
        if (parcel.readInt() == 0) {
            this.groupPhotoUri = null;
        } else {
            this.groupPhotoUri = parcel.readString();
        }
        this.savedCount = parcel.readInt();
    }

    /**
     * Order: eventsCount, cover marker and optional string, groupId, photo marker and optional
     * string, savedCount. With a null cover URI, only int 0 is written for it, and the reader sets
     * null without reading a string.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.eventsCount);
        if (this.groupCoverPhotoUri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.groupCoverPhotoUri);
        }
        parcel.writeLong(this.groupId);
        if (this.groupPhotoUri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.groupPhotoUri);
        }
        parcel.writeInt(this.savedCount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkSyncGroupModelData)) {
            return false;
        }
        WorkSyncGroupModelData workSyncGroupModelData = (WorkSyncGroupModelData) obj;
        // Any one of the five fields differing makes the objects unequal. The URIs are compared
        // through Preconditions6.objectsEqual rather than by calling equals on a field that may be
        // null.
        if (this.eventsCount != workSyncGroupModelData.eventsCount || !Preconditions6.objectsEqual(this.groupCoverPhotoUri, workSyncGroupModelData.groupCoverPhotoUri) || this.groupId != workSyncGroupModelData.groupId || !Preconditions6.objectsEqual(this.groupPhotoUri, workSyncGroupModelData.groupPhotoUri) || this.savedCount != workSyncGroupModelData.savedCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same five fields that equals compares, in the same order. It starts from 31 +
        // eventsCount (33 when eventsCount is 2), mixes in both URIs and groupId, then adds
        // savedCount last as result * 31 + savedCount.
        return Preconditions6.combineHash(Preconditions6.combineLongHash(Preconditions6.combineHash(31 + this.eventsCount, this.groupCoverPhotoUri), this.groupId), this.groupPhotoUri) * 31 + this.savedCount;
    }
}
