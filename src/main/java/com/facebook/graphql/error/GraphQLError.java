package com.facebook.graphql.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * An error that a GraphQL query answered with: its summary and description.
 */
public final class GraphQLError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(86);

    public final String summary;
    public final String description;

    /** Reads the fields in the order writeToParcel writes them. */
    public GraphQLError(Parcel parcel) {
        this.summary = parcel.readString();
        this.description = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.summary);
        parcel.writeString(this.description);
    }
}
