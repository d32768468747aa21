/*
 * Parcelable bundle of a hashtag, an optional MusicSeedMetadata, a GIF metadata list and a
 * template metadata list. writeToParcel and the Parcel constructor must keep the same field order,
 * and CameraSeedMetadataCreator rebuilds instances through that constructor. The builder
 * constructor stores the builder's values as they are.
 */
package com.facebook.lasso.data.model;

import app.feed.CameraSeedMetadataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class CameraSeedMetadata implements Parcelable {
    /**
     * Parcelable requires this field, and Android looks it up when unparceling this type.
     */
    public static final Creator CREATOR = new CameraSeedMetadataCreator();
    public final String hashtag;
    public ImmutableList gifMetadataList;
    public MusicSeedMetadata musicSeedMetadata;
    public ImmutableList templateMetadataList;

    static class CameraSeedMetadataCreator implements Creator {
        CameraSeedMetadataCreator() {
        }

        public Object createFromParcel(Parcel parcel) {
            return new CameraSeedMetadata(parcel);
        }

        public Object[] newArray(int i) {
            return new CameraSeedMetadata[i];
        }
    }

    public final int describeContents() {
        return 0;
    }

    public CameraSeedMetadata(CameraSeedMetadataBuilder builder) {
        this.hashtag = builder.hashtag;
        this.musicSeedMetadata = builder.musicSeedMetadata;
        this.gifMetadataList = builder.gifMetadataList;
        this.templateMetadataList = builder.templateMetadataList;
    }

    /**
     * Fields are read in the order writeToParcel writes them: a string, a parcelable, then two
     * typed lists.
     */
    public CameraSeedMetadata(Parcel in) {
        this.hashtag = in.readString();
        this.musicSeedMetadata = (MusicSeedMetadata) in.readParcelable(MusicSeedMetadata.class.getClassLoader());
        AbstractCollection gifMetadataList = in.createTypedArrayList(GifMetadata.CREATOR);
        // A null or empty list leaves the field null, so an empty list that was written out comes
        // back as null rather than as an empty ImmutableList.
        if (!(gifMetadataList == null || gifMetadataList.isEmpty())) {
            this.gifMetadataList = ImmutableList.copyOf(gifMetadataList);
        }
        // Unlike the GIF list, the template list needs TemplateMetadata's own CREATOR to rebuild
        // each element.
        AbstractCollection templateMetadataList = in.createTypedArrayList(TemplateMetadata.CREATOR);
        if (templateMetadataList != null && !templateMetadataList.isEmpty()) {
            this.templateMetadataList = ImmutableList.copyOf(templateMetadataList);
        }
    }

    public final String toString() {
        return "CameraSeedMetadata{mHashtag='" + hashtag + '\'' + ", mMusicSeedMetadata=" + musicSeedMetadata + ", mGifMetadataList=" + gifMetadataList + ", mTemplateMetadataList=" + templateMetadataList + '}';
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hashtag);
        dest.writeParcelable(musicSeedMetadata, flags);
        // writeTypedList accepts a null list, which matches the null-or-empty checks on the
        // reading side.
        dest.writeTypedList(gifMetadataList);
        dest.writeTypedList(templateMetadataList);
    }
}
