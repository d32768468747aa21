/*
 * Holds a tagged person's id, name, first name and picture URL, and carries them through parcels.
 * writeToParcel writes the long id and then three strings. CREATOR reads them back in that same
 * order into a TaggedUserBuilder and builds the object, so both sides must change together.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.TaggedUserBuilder;

/** A person tagged in a post: id, name, first name and picture. */
public final class ComposerTaggedUser implements Parcelable {
    public static final Parcelable.Creator<ComposerTaggedUser> CREATOR = new Parcelable.Creator<ComposerTaggedUser>() {
        @Override
        public ComposerTaggedUser createFromParcel(Parcel parcel) {
            TaggedUserBuilder builder = new TaggedUserBuilder();
            // Reads follow writeToParcel's order, so any change there must be mirrored here. A
            // mismatch would shift every later value into the wrong field.
            builder.id = parcel.readLong();
            builder.name = parcel.readString();
            builder.firstName = parcel.readString();
            builder.imageUrl = parcel.readString();
            return new ComposerTaggedUser(builder);
        }

        @Override
        public ComposerTaggedUser[] newArray(int size) {
            return new ComposerTaggedUser[size];
        }
    };

    public final long id;
    public final String name;
    public final String firstName;
    public final String imageUrl;

    /**
     * Copies the builder's four values as they are; null strings pass through, since Parcel's
     * string methods carry null.
     */
    public ComposerTaggedUser(TaggedUserBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.firstName = builder.firstName;
        this.imageUrl = builder.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(firstName);
        parcel.writeString(imageUrl);
    }
}
