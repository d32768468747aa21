/*
 * Builds an immutable composer state from a ModalComposerModelBuilder and carries it across
 * Android components as a Parcelable. writeToParcel writes six values in a fixed order, and
 * CREATOR reads them back in that same order into a fresh builder before constructing the model
 * again, so the two methods must always change together. The media list travels as a plain list
 * and is wrapped in an ImmutableList again on the way back.
 */
package com.facebook.local.pagerecommendations.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ModalComposerModelBuilder;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What the page recommendation composer holds: how it was opened, its session, the recommendation,
 * the review's text and the attached media. Never changed: a change is a new model.
 */
public final class PageRecommendationsModalComposerModel implements Parcelable {
    public final ComposerConfiguration composerConfiguration;
    public final boolean eligibleForMediaCard;
    public final String sessionId;
    public final ComposerPageRecommendationModel pageRecommendationModel;
    public final String reviewText;
    private final ImmutableList media;

    public PageRecommendationsModalComposerModel(ModalComposerModelBuilder builder) {
        this.composerConfiguration = builder.composerConfiguration;
        this.eligibleForMediaCard = builder.eligibleForMediaCard;
        this.sessionId = builder.sessionId;
        this.pageRecommendationModel = builder.pageRecommendationModel;
        // The builder keeps the review's text in its field named text.
        this.reviewText = builder.text;
        this.media = builder.media;
    }

    public ImmutableList getMediaItems() {
        return media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The configuration and the recommendation model go through Java serialization, so both
        // types must be Serializable, as writeSerializable requires.
        parcel.writeSerializable(composerConfiguration);
        // The boolean is sent as an int, 1 or 0; the reader counts any nonzero value as true.
        parcel.writeInt(eligibleForMediaCard ? 1 : 0);
        parcel.writeString(sessionId);
        parcel.writeSerializable(pageRecommendationModel);
        parcel.writeString(reviewText);
        // writeList writes each element together with its type so that readList can rebuild it;
        // every element must be a value Parcel can write, or the write throws.
        parcel.writeList(media);
    }

    public static final Creator<PageRecommendationsModalComposerModel> CREATOR = new Creator<PageRecommendationsModalComposerModel>() {
        @Override
        public PageRecommendationsModalComposerModel createFromParcel(Parcel parcel) {
            ModalComposerModelBuilder builder = new ModalComposerModelBuilder();
            builder.composerConfiguration = (ComposerConfiguration) parcel.readSerializable();
            builder.eligibleForMediaCard = parcel.readInt() != 0;
            builder.sessionId = parcel.readString();
            builder.pageRecommendationModel = (ComposerPageRecommendationModel) parcel.readSerializable();
            builder.text = parcel.readString();
            ArrayList media = new ArrayList();
            // The class loader of this class resolves the classes of any Parcelable elements in
            // the list.
            parcel.readList(media, PageRecommendationsModalComposerModel.class.getClassLoader());
            // ImmutableList.copyOf rejects null elements, so a list that held a null when written
            // fails here when read.
            builder.setMedia(ImmutableList.copyOf(media));
            return new PageRecommendationsModalComposerModel(builder);
        }

        @Override
        public PageRecommendationsModalComposerModel[] newArray(int size) {
            return new PageRecommendationsModalComposerModel[size];
        }
    };
}
