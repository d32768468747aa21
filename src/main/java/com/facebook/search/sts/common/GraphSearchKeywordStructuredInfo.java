/*
 * Wraps a single optional GraphSearchKeywordHighConfidenceResult, produced from JSON through a
 * builder or restored from a Parcel. Equality and hash depend only on that nested result, which is
 * compared with Preconditions6.equal.
 */
package com.facebook.search.sts.common;

import X.GraphSearchKeywordStructuredInfoBuilder;
import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphSearchKeywordStructuredInfo$Deserializer.class)
@JsonSerialize(using = GraphSearchKeywordStructuredInfo$Serializer.class)
public final class GraphSearchKeywordStructuredInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(6);
    public final GraphSearchKeywordHighConfidenceResult highConfidenceResult;

    public GraphSearchKeywordStructuredInfo(GraphSearchKeywordStructuredInfoBuilder graphSearchKeywordStructuredInfoBuilder) {
        this.highConfidenceResult = graphSearchKeywordStructuredInfoBuilder.highConfidenceResult;
    }

    /**
     * A leading int of 0 means no result; otherwise the nested result is read with its own class
     * loader, so its Parcel layout follows directly.
     */
    public GraphSearchKeywordStructuredInfo(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.highConfidenceResult = null;
        } else {
            this.highConfidenceResult = (GraphSearchKeywordHighConfidenceResult) parcel.readParcelable(GraphSearchKeywordHighConfidenceResult.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GraphSearchKeywordStructuredInfo ? Preconditions6.equal(this.highConfidenceResult, ((GraphSearchKeywordStructuredInfo) obj).highConfidenceResult) : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the one field, the same field equals compares.
        return Preconditions6.combineHash(1, this.highConfidenceResult);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes 0 and stops when there is no result, otherwise 1 followed by the nested result,
     * matching what the Parcel constructor reads.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.highConfidenceResult == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(this.highConfidenceResult, i);
    }
}
