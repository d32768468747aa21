/*
 * Parcelable row for one selectable user, holding a display name, a user key string, a subtitle,
 * an image URL and the SimpleUserToken used for selection. The parcel constructor reads the fields
 * in exactly the order writeToParcel writes them: name, key, subtitle, image URL, then token.
 * Adding or reordering a field must therefore change both methods together.
 */
package com.facebook.events.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape2S0000000_2;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public final class UserRowModel implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape2S0000000_2(93);
    public String imageUrl;
    public String name;
    private String userKey;
    public String subtitle;
    public SimpleUserToken userToken;

    public UserRowModel(String str, String str2, String str3, String str4, SimpleUserToken simpleUserToken) {
        this.name = str;
        this.userKey = str2;
        this.subtitle = str3;
        this.imageUrl = str4;
        this.userToken = simpleUserToken;
    }

    public UserRowModel(Parcel parcel) {
        this.name = parcel.readString();
        this.userKey = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageUrl = parcel.readString();
        // The token is read with its own class loader so that the nested Parcelable can be
        // recreated.
        this.userToken = (SimpleUserToken) parcel.readParcelable(SimpleUserToken.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.userKey);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        // Passes the write flags on to the nested token.
        parcel.writeParcelable(this.userToken, i);
    }
}
