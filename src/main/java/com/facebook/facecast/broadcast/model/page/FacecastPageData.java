/*
 * Holds the episode pill text and the title text of a show page as an immutable value built from a
 * FacecastPageDataBuilder. The class annotations route JSON reading and writing through the custom
 * deserializer and serializer. Equality and hashing use exactly those two fields, so equal objects
 * hash alike.
 */
package com.facebook.facecast.broadcast.model.page;

import app.feed.FacecastPageDataBuilder;
import app.feed.Preconditions6;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FacecastPageData$Deserializer.class)
@JsonSerialize(using = FacecastPageData$Serializer.class)
public final class FacecastPageData {

    public final String episodeDataPillText;

    public final String titleText;

    /**
     * The builder's current values are captured here, so reassigning the builder's fields
     * afterwards does not change this object.
     */
    public FacecastPageData(FacecastPageDataBuilder builder) {
        this.episodeDataPillText = builder.episodeDataPillText;
        this.titleText = builder.titleText;
    }

    @Override
    public final boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }

        if (anObject instanceof FacecastPageData) {
            FacecastPageData that = (FacecastPageData) anObject;
            return Preconditions6.equal(this.episodeDataPillText, that.episodeDataPillText)
                && Preconditions6.equal(this.titleText, that.titleText);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 1 and folds in each field in turn, so the order of the two hash calls
        // affects the result.
        int hashCode = 1;
        hashCode = Preconditions6.hash(hashCode, this.episodeDataPillText);
        hashCode = Preconditions6.hash(hashCode, this.titleText);
        return hashCode;
    }
}
