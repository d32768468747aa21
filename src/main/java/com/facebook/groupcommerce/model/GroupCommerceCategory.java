/*
 * Describes a group commerce category with a name and a category ID, either of which may be null,
 * and moves it across process boundaries as a Parcel and to and from JSON. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them. The JSON annotations route
 * conversion to the matching serializer and deserializer classes, and the ignored no-arg
 * constructor gives them an instance with both fields null.
 */
package com.facebook.groupcommerce.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = com.facebook.groupcommerce.model.GroupCommerceCategoryDeserializer.class)
@JsonSerialize(using = com.facebook.groupcommerce.model.GroupCommerceCategorySerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public class GroupCommerceCategory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(92);
    @JsonProperty("name")
    public final String name;
    @JsonProperty("category_id")
    public final String categoryID;

    @JsonIgnore
    public GroupCommerceCategory() {
        this.name = null;
        this.categoryID = null;
    }

    /**
     * Reads name first and then categoryID, so this order must stay in step with writeToParcel or
     * the two values arrive swapped.
     */
    public GroupCommerceCategory(Parcel parcel) {
        this.name = parcel.readString();
        this.categoryID = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.categoryID);
    }

    @Override
    public final int describeContents() {
        // Zero says the parcel carries no file descriptors, which holds because only two strings
        // are written.
        return 0;
    }
}
