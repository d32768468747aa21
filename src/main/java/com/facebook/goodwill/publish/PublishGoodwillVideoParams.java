/*
 * Bundles the inputs of a video publish request (campaign, source, target, music, style, title,
 * message, privacy, tag ids, photos, place, time) as a Parcelable with final fields. writeToParcel
 * and the Parcel constructor walk all thirteen fields in one fixed order, and the two must stay in
 * step. The direct constructor takes its arguments in a different order from that field layout.
 */
package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class PublishGoodwillVideoParams implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape3S0000000_3(85);
    public final String campaignId;
    public final String campaignType;
    public final String source;
    public final String targetId;
    public final String musicId;
    public final String videoStyle;
    public final String title;
    public final String message;
    public final String privacy;
    public final List tagIds;
    public final List photos;
    public final String placeId;
    public final long timestamp;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.campaignId);
        parcel.writeString(this.campaignType);
        parcel.writeString(this.source);
        parcel.writeString(this.targetId);
        parcel.writeString(this.musicId);
        parcel.writeString(this.videoStyle);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.privacy);
        parcel.writeList(this.tagIds);
        // writeTypedList writes each photo without its class name, and the read side rebuilds
        // every element with GoodwillPublishPhoto.CREATOR, so each element must be a
        // GoodwillPublishPhoto.
        parcel.writeTypedList(this.photos);
        parcel.writeString(this.placeId);
        parcel.writeLong(this.timestamp);
    }

    /**
     * Reads run in exactly the write order; swapping two readString calls would silently put, say,
     * the source into targetId.
     */
    public PublishGoodwillVideoParams(Parcel parcel) {
        this.campaignId = parcel.readString();
        this.campaignType = parcel.readString();
        this.source = parcel.readString();
        this.targetId = parcel.readString();
        this.musicId = parcel.readString();
        this.videoStyle = parcel.readString();
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.privacy = parcel.readString();
        // Lists read from a Parcel are mutable ArrayLists, while the direct constructor stores the
        // ImmutableLists it is given.
        this.tagIds = new ArrayList();
        parcel.readList(this.tagIds, null);
        this.photos = new ArrayList();
        parcel.readTypedList(this.photos, GoodwillPublishPhoto.CREATOR);
        this.placeId = parcel.readString();
        this.timestamp = parcel.readLong();
    }

    /**
     * The argument order differs from the fields: title, message and privacy come before targetId,
     * musicId and videoStyle, so positional calls must follow this signature and not the field
     * list.
     */
    public PublishGoodwillVideoParams(String campaignId, String campaignType, String source, String title, String message, String privacy, String targetId, String musicId, String videoStyle, ImmutableList tagIds, ImmutableList photos, String placeId, long timestamp) {
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.source = source;
        this.targetId = targetId;
        this.musicId = musicId;
        this.videoStyle = videoStyle;
        this.title = title;
        this.message = message;
        this.privacy = privacy;
        this.tagIds = tagIds;
        this.photos = photos;
        this.placeId = placeId;
        this.timestamp = timestamp;
    }
}
