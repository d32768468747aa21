/*
 * Holds one sticker's fields and moves them through a parcel. Both public constructors pass into
 * the private one, which also fills stickerId and label from id and name. The builder constructor
 * takes id over stickerId, name over label and uri over primaryUri whenever the first is set, and
 * supplies built default capabilities when none are given. The parcel constructor reads in exactly
 * the order writeToParcel writes. Equality and hashing use the id alone.
 */
package com.facebook.stickers.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.StickerBuilder;
import app.feed.StickerCapabilitiesBuilder;

import com.facebook.graphql.enums.GraphQLStickerType;

/**
 * One sticker: its id, its pack, its name and description, its kind, its images (the sticker's uri, a second one,
 * the still, preview and animated image urls) and what may be done with it. The second names (stickerId,
 * label) are the names other files give the same values.
 */
public final class Sticker implements Parcelable {
    /**
     * A typed creator that rebuilds through the parcel constructor; readParcelable reaches it when
     * a Sticker is nested inside another parcel.
     */
    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel parcel) {
            return new Sticker(parcel);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    public final String id;
    public final String stickerId;
    public final String packId;
    public final String name;
    public final String label;
    public final String description;
    public final GraphQLStickerType type;
    public final Uri uri;
    public final Uri secondaryUri;
    public final String secondaryId;
    public final String imageUrl;
    public final String previewStillImageUrl;
    public final String previewAnimatedImageUrl;
    public final String stillFrameImageUrl;
    public final boolean isAnimated;
    public final StickerCapabilities capabilities;

    public Sticker(StickerBuilder builder) {
        // For a builder with id null and stickerId "s1", the id passed on is "s1", and the private
        // constructor then sets both id and stickerId to it.
        this(builder.id != null ? builder.id : builder.stickerId, builder.packId,
                builder.name != null ? builder.name : builder.label, builder.description, builder.type,
                builder.uri != null ? builder.uri : builder.primaryUri, builder.secondaryUri, builder.secondaryId,
                builder.imageUrl, builder.previewStillImageUrl, builder.previewAnimatedImageUrl,
                builder.stillFrameImageUrl, builder.isAnimated,
                builder.capabilities != null ? builder.capabilities : new StickerCapabilitiesBuilder().build());
    }

    public Sticker(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads happen in writeToParcel's order;
        // reordering these arguments or the private constructor's parameters breaks the round
        // trip.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                readType(parcel.readString()), parcel.readParcelable(Uri.class.getClassLoader()),
                parcel.readParcelable(Uri.class.getClassLoader()), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1,
                parcel.readParcelable(StickerCapabilities.class.getClassLoader()));
    }

    private Sticker(String id, String packId, String name, String description, GraphQLStickerType type, Uri uri,
            Uri secondaryUri, String secondaryId, String imageUrl, String previewStillImageUrl,
            String previewAnimatedImageUrl, String stillFrameImageUrl, boolean isAnimated,
            StickerCapabilities capabilities) {
        this.id = id;
        // The second names are set only here, from the same values, so id and stickerId, and name
        // and label, never differ.
        this.stickerId = id;
        this.packId = packId;
        this.name = name;
        this.label = name;
        this.description = description;
        this.type = type;
        this.uri = uri;
        this.secondaryUri = secondaryUri;
        this.secondaryId = secondaryId;
        this.imageUrl = imageUrl;
        this.previewStillImageUrl = previewStillImageUrl;
        this.previewAnimatedImageUrl = previewAnimatedImageUrl;
        this.stillFrameImageUrl = stillFrameImageUrl;
        this.isAnimated = isAnimated;
        this.capabilities = capabilities;
    }

    private static GraphQLStickerType readType(String name) {
        return name == null ? null : GraphQLStickerType.valueOf(name);
    }

    /** Stickers are the same sticker when their ids are. */
    @Override
    public boolean equals(Object obj) {
        // Only the id is compared, so two stickers with the same id but different packs or images
        // are equal, and two with null ids are equal too.
        return obj instanceof Sticker && java.util.Objects.equals(id, ((Sticker) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, in line with equals treating null ids as equal.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(packId);
        parcel.writeString(name);
        parcel.writeString(description);
        // The type goes by name and readType turns it back; null is written as a null string and
        // read back as null.
        parcel.writeString(type == null ? null : type.name());
        parcel.writeParcelable(uri, flags);
        parcel.writeParcelable(secondaryUri, flags);
        parcel.writeString(secondaryId);
        parcel.writeString(imageUrl);
        parcel.writeString(previewStillImageUrl);
        parcel.writeString(previewAnimatedImageUrl);
        parcel.writeString(stillFrameImageUrl);
        // Written as 1 or 0, and the reader takes only 1 as true.
        parcel.writeInt(isAnimated ? 1 : 0);
        // Written last with its class name, so the reader finds StickerCapabilities' CREATOR
        // through its class loader.
        parcel.writeParcelable(capabilities, flags);
    }
}
