/*
 * Defines a person token for a tokenized typeahead that can pass between Android components as a
 * Parcel. The constructors chain: a User becomes a Name plus a key from UserKey.fromUserId with no
 * picture, that form sets A00 to true and A02 to false, and the full constructor stores the same
 * key in both A03 and mUserKey. writeToParcel writes name, pictureUrl, A03 and the two flags, and
 * CREATOR reads them back in that order into the full constructor. Equality, hashing and getId all
 * go by A03.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.Constants;
import app.feed.ItemSelectable;

import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/**
 * A person as a typeahead token: name, picture and user key. A00 says whether the token may be
 * selected, A02 whether it is shown as already chosen. Tokens of one user are equal.
 */
public class SimpleUserToken extends ItemSelectable implements Parcelable {
    public static final Parcelable.Creator<SimpleUserToken> CREATOR = new Parcelable.Creator<SimpleUserToken>() {
        @Override
        public SimpleUserToken createFromParcel(Parcel parcel) {
            // Name and UserKey go through readValue, so their class loaders are passed. A flag
            // comes back true only for the exact string "true", which is the form String.valueOf
            // wrote.
            return new SimpleUserToken((Name) parcel.readValue(Name.class.getClassLoader()), parcel.readString(),
                    (UserKey) parcel.readValue(UserKey.class.getClassLoader()), "true".equals(parcel.readString()),
                    "true".equals(parcel.readString()));
        }

        @Override
        public SimpleUserToken[] newArray(int size) {
            return new SimpleUserToken[size];
        }
    };

    public final Name name;
    public final String pictureUrl;
    public final UserKey A03;
    public final UserKey mUserKey;
    public boolean A00;
    public boolean A02;

    public SimpleUserToken(Name name, String pictureUrl, UserKey userKey, boolean selectable, boolean chosen) {
        super(Constants.USER);
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.A03 = userKey;
        this.mUserKey = userKey;
        this.A00 = selectable;
        this.A02 = chosen;
    }

    public SimpleUserToken(Name name, String pictureUrl, UserKey userKey) {
        this(name, pictureUrl, userKey, true, false);
    }

    public SimpleUserToken(User user) {
        this(new Name(user.name), null, UserKey.fromUserId(user.mUserId));
    }

    @Override
    public String getDisplayName() {
        // Gives null when the token was built without a Name, so callers must cope with a null
        // display name.
        return name == null ? null : name.displayName;
    }

    @Override
    public Object getUnderlyingModel() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return pictureUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    @Override
    public Object getId() {
        return A03;
    }

    @Override
    public int getRowType() {
        return -1;
    }

    @Override
    public int getBadgeCount() {
        return 0;
    }

    @Override
    public int getPresenceState() {
        return 0;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Matches on A03 alone, so the same key with a different name or picture counts as the
        // same token; a null A03 equals no other token.
        return other instanceof SimpleUserToken && A03 != null && A03.equals(((SimpleUserToken) other).A03);
    }

    @Override
    public int hashCode() {
        return A03 == null ? 0 : A03.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(name);
        parcel.writeString(pictureUrl);
        parcel.writeValue(A03);
        // The booleans are written as "true" or "false" strings rather than ints, and CREATOR
        // compares them with "true".
        parcel.writeString(String.valueOf(A00));
        parcel.writeString(String.valueOf(A02));
    }
}
