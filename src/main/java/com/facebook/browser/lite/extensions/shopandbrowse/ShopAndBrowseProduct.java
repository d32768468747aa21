package com.facebook.browser.lite.extensions.shopandbrowse;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A product listed while shopping in the browser: its id, page, title and picture.
 */
public final class ShopAndBrowseProduct implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(37);

    public final String id;
    public final String url;
    public final String title;
    public final Uri imageUri;

    /** Reads the fields in the order writeToParcel writes them. */
    public ShopAndBrowseProduct(Parcel parcel) {
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.title = parcel.readString();
        this.imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.imageUri, flag);
    }
}
