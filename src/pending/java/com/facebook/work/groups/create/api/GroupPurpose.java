/*
 * Immutable Parcelable that holds a group purpose type, a name, a description and a visibility.
 * Both enum fields travel through the Parcel as their toString text and are rebuilt with
 * fromString. Fields are read in exactly the order they are written.
 */
package com.facebook.work.groups.create.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupPurposeType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.redex.ParcelableCreatorShape;

public final class GroupPurpose implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(90);
    public final String description;
    public final String name;
    public final GraphQLGroupPurposeType purposeType;
    public final GraphQLGroupVisibility visibility;

    public final int describeContents() {
        return 0;
    }

    public GroupPurpose(GraphQLGroupPurposeType purposeType, String name, String description, GraphQLGroupVisibility visibility) {
        this.purposeType = purposeType;
        this.name = name;
        this.description = description;
        this.visibility = visibility;
    }

    /**
     * Order must match writeToParcel: purpose type, name, description, visibility.
     */
    public GroupPurpose(Parcel parcel) {
        this.purposeType = GraphQLGroupPurposeType.fromString(parcel.readString());
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.visibility = GraphQLGroupVisibility.fromString(parcel.readString());
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Calling toString on a null purposeType or visibility throws NullPointerException, so
        // both must be set before the object is parceled. Name and description may be null.
        parcel.writeString(this.purposeType.toString());
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.visibility.toString());
    }
}
