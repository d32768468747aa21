/*
 * Immutable Parcelable value that carries one external media result: a payload type, name,
 * description, optional sticker, a single media resource and a list of media resources. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them (payload, name,
 * description, sticker, mediaResource, list), so adding or reordering a field means changing both
 * together.
 */
package com.facebook.ui.media.externalmedia;

import app.ExternalMediaType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class ExternalMediaGraphQLResult implements Parcelable {
    public final MediaResource mediaResource;
    public final ImmutableList mediaResources;
    public final String name;
    public final String description;
    public final ExternalMediaType payload;
    public final Sticker sticker;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(99);

    public ExternalMediaGraphQLResult(ExternalMediaType payload, String name, String description, Sticker sticker, MediaResource mediaResource, ImmutableList mediaResources) {
        this.payload = payload;
        this.name = name;
        this.description = description;
        this.sticker = sticker;
        this.mediaResource = mediaResource;
        this.mediaResources = mediaResources;
    }

    /**
     * Builds an instance from a Parcel written by writeToParcel; the list is read into a temporary
     * ArrayList and then copied, so mediaResources ends up as an ImmutableList, and a list written
     * as null comes back empty rather than null.
     */
    public ExternalMediaGraphQLResult(Parcel source) {
        this.payload = (ExternalMediaType) source.readSerializable();
        this.name = source.readString();
        this.description = source.readString();
        this.sticker = (Sticker) source.readParcelable(Sticker.class.getClassLoader());
        this.mediaResource = (MediaResource) source.readParcelable(MediaResource.class.getClassLoader());
        ArrayList tempList = new ArrayList();
        source.readList(tempList, MediaResource.class.getClassLoader());
        // ImmutableList.copyOf rejects null elements, so a parcelled list containing a null entry
        // fails here.
        this.mediaResources = ImmutableList.copyOf(tempList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The payload enum goes through Java serialization, while the sticker and resources use
        // their own Parcelable writers with the same flags.
        dest.writeSerializable(this.payload);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeParcelable(this.sticker, flags);
        dest.writeParcelable(this.mediaResource, flags);
        dest.writeList(this.mediaResources);
    }
}
