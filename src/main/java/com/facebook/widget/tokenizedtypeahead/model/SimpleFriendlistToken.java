/*
 * Defines a friend-list typeahead token that can pass between Android components as a Parcel.
 * writeToParcel writes id, the three ints and name in that order, and CREATOR reads them back in
 * the same order through the public constructor, which always tags the item with
 * Constants.FRIEND_LIST. Identity rests on id alone, so equals and hashCode agree, and a token
 * with a null id hashes to 0 and equals no other token.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.Constants;
import app.feed.ItemSelectable;

/**
 * A friend list as a typeahead token: its id and name, the glyph its row shows (iconRes), the
 * glyph of its token (tokenIconRes) and the token's colour. Tokens of one list are equal.
 */
public class SimpleFriendlistToken extends ItemSelectable implements Parcelable {
    /**
     * Reads id, iconRes, tokenIconRes, tokenColor and name in writeToParcel's order; changing one
     * side without the other shifts every later value into the wrong field.
     */
    public static final Parcelable.Creator<SimpleFriendlistToken> CREATOR = new Parcelable.Creator<SimpleFriendlistToken>() {
        @Override
        public SimpleFriendlistToken createFromParcel(Parcel parcel) {
            return new SimpleFriendlistToken(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public SimpleFriendlistToken[] newArray(int size) {
            return new SimpleFriendlistToken[size];
        }
    };

    public final String id;
    public final int iconRes;
    public final int tokenIconRes;
    public final int tokenColor;
    public final String name;

    public SimpleFriendlistToken(String id, int iconRes, int tokenIconRes, int tokenColor, String name) {
        // Every friend-list token hands Constants.FRIEND_LIST to ItemSelectable, whatever its id.
        super(Constants.FRIEND_LIST);
        this.id = id;
        this.iconRes = iconRes;
        this.tokenIconRes = tokenIconRes;
        this.tokenColor = tokenColor;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public Object getUnderlyingModel() {
        // Returns null because a friend list carries no model object, and getImageUrl below is
        // null too, since its row glyph is the iconRes resource.
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public int getRowType() {
        // Row type is fixed at -1, as in SimpleUserToken, and the badge, presence and unread
        // counts below are fixed at 0.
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
        // Name, glyphs and colour are ignored, so two tokens with id "42" but different names are
        // equal.
        return other instanceof SimpleFriendlistToken && id != null && id.equals(((SimpleFriendlistToken) other).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must mirror CREATOR's reads exactly.
        parcel.writeString(id);
        parcel.writeInt(iconRes);
        parcel.writeInt(tokenIconRes);
        parcel.writeInt(tokenColor);
        parcel.writeString(name);
    }
}
