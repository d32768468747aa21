/*
 * Immutable search result with an id, picture Uri, snippet, source and text, built either from a
 * builder filled by the JSON deserializer or from a Parcel. source and text are required: the
 * builder constructor rejects null for both, and the Parcel form writes them without a presence
 * marker. resultId, pictureUrl and snippet may be null, and each is preceded in the Parcel by an
 * int flag. Every field takes part in equals and hashCode.
 */
package com.facebook.search.sts.common;

import X.GraphSearchKeywordHighConfidenceResultBuilder;
import app.feed.Preconditions6;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphSearchKeywordHighConfidenceResult$Deserializer.class)
@JsonSerialize(using = GraphSearchKeywordHighConfidenceResult$Serializer.class)
public final class GraphSearchKeywordHighConfidenceResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(5);
    public final Uri pictureUrl;
    public final String resultId;
    public final String snippet;
    public final String source;
    public final String text;

    /**
     * Copies the builder fields; the checks run before assignment, so a null source or text fails
     * construction.
     */
    public GraphSearchKeywordHighConfidenceResult(GraphSearchKeywordHighConfidenceResultBuilder graphSearchKeywordHighConfidenceResultBuilder) {
        this.resultId = graphSearchKeywordHighConfidenceResultBuilder.resultId;
        this.pictureUrl = graphSearchKeywordHighConfidenceResultBuilder.pictureUrl;
        this.snippet = graphSearchKeywordHighConfidenceResultBuilder.snippet;
        String str = graphSearchKeywordHighConfidenceResultBuilder.source;
        Preconditions6.checkNotNull(str, "source");
        this.source = str;
        str = graphSearchKeywordHighConfidenceResultBuilder.text;
        Preconditions6.checkNotNull(str, "text");
        this.text = str;
    }

    /**
     * Reads in the same order writeToParcel writes; a flag of 0 means null and any other value
     * means a value follows. For id "r1", no picture and snippet "s", the stream is 1, "r1", 0, 1,
     * "s", then source and text.
     */
    public GraphSearchKeywordHighConfidenceResult(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.resultId = null;
        } else {
            this.resultId = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.pictureUrl = null;
        } else {
            this.pictureUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        }
        if (parcel.readInt() == 0) {
            this.snippet = null;
        } else {
            this.snippet = parcel.readString();
        }
        this.source = parcel.readString();
        this.text = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GraphSearchKeywordHighConfidenceResult) {
                GraphSearchKeywordHighConfidenceResult graphSearchKeywordHighConfidenceResult = (GraphSearchKeywordHighConfidenceResult) obj;
                if (Preconditions6.equal(this.resultId, graphSearchKeywordHighConfidenceResult.resultId) && Preconditions6.equal(this.pictureUrl, graphSearchKeywordHighConfidenceResult.pictureUrl) && Preconditions6.equal(this.snippet, graphSearchKeywordHighConfidenceResult.snippet) && Preconditions6.equal(this.source, graphSearchKeywordHighConfidenceResult.source) && Preconditions6.equal(this.text, graphSearchKeywordHighConfidenceResult.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in declaration order starting from 1; these are the same
        // five fields equals compares.
        return Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(1, this.resultId), this.pictureUrl), this.snippet), this.source), this.text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Nullable fields get a 1 or 0 marker before their value; source and text are written bare
     * because the builder constructor requires them to be non-null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.resultId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.resultId);
        }
        if (this.pictureUrl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Uri is written as a Parcelable with the same flags and is read back with Uri's
            // class loader.
            parcel.writeParcelable(this.pictureUrl, i);
        }
        if (this.snippet == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.snippet);
        }
        parcel.writeString(this.source);
        parcel.writeString(this.text);
    }
}
