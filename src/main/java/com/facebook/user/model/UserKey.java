/*
 * Pairs an id type with an id string. The static factories pick the type, and the parcel form
 * writes the type's name and then the id, which the creator reads back in the same order. Keys
 * compare and hash by both parts, so the same id under two types gives two different keys.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.feed.UserType;

/** Identifies a user by the kind of id and the id itself (a Facebook id, an e-mail or a phone number). */
public final class UserKey implements Parcelable {
    public static final Parcelable.Creator<UserKey> CREATOR = new Parcelable.Creator<UserKey>() {
        @Override
        public UserKey createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the type name is read before the id,
            // matching writeToParcel.
            return new UserKey(UserType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public UserKey[] newArray(int size) {
            return new UserKey[size];
        }
    };

    public final UserType type;
    public final String id;

    public UserKey(UserType type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Uses the type that isFbUser checks for; fromUserId and fromFbId both end here.
     */
    public static UserKey fromId(String id) {
        return new UserKey(UserType.FACEBOOK, id);
    }

    public static UserKey fromUserId(String id) {
        return fromId(id);
    }

    /**
     * The number becomes its decimal text, so fromUserId(42L) and fromUserId("42") give equal
     * keys.
     */
    public static UserKey fromUserId(long id) {
        return fromId(Long.toString(id));
    }

    public static UserKey fromFbId(long id) {
        return fromUserId(id);
    }

    public static UserKey fromPhoneNumber(String number) {
        return new UserKey(UserType.PHONE_NUMBER, number);
    }

    public String getId() {
        return id;
    }

    public boolean isFbUser() {
        return type == UserType.FACEBOOK;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserKey)) {
            return false;
        }
        UserKey key = (UserKey) other;
        // The id is compared null-safely; the type is compared by identity, which suffices for
        // enum constants.
        return type == key.type && (id == null ? key.id == null : id.equals(key.id));
    }

    @Override
    public int hashCode() {
        // The type must not be null here, or this throws; a null id adds 0.
        return type.hashCode() * 31 + (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        // For example, a PHONE_NUMBER key with id "123" prints as "PHONE_NUMBER:123".
        return type + ":" + id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type must be non-null, since name() is called on it; the creator reverses this with
        // valueOf.
        parcel.writeString(type.name());
        parcel.writeString(id);
    }
}
