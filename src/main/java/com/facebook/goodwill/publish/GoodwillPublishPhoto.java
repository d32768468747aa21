/*
 * Describes one selectable photo by id, uri and a selected flag, sends it through a Parcel and
 * gives it value equality; the publish parameter types in this package parcel lists of it.
 */
package com.facebook.goodwill.publish;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class GoodwillPublishPhoto implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape3S0000000_3(83);
    public String photoId;
    public String uri;
    public boolean isSelected;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean idEquals;
        boolean uriEquals;
        // Each string is compared so that nulls are handled: two nulls count as equal and one null
        // as unequal, so an id of null against "7" gives false. The result is true only when id,
        // uri and isSelected all match.
        if (obj instanceof GoodwillPublishPhoto) {
            GoodwillPublishPhoto goodwillPublishPhoto = (GoodwillPublishPhoto) obj;
            String str = this.photoId;
            if (str == null && goodwillPublishPhoto.photoId == null) {
                idEquals = true;
            } else if (str == null || !str.equals(((GoodwillPublishPhoto) obj).photoId)) {
                idEquals = false;
            } else {
                idEquals = true;
            }
            if (idEquals) {
                String uriValue = this.uri;
                if (uriValue == null && goodwillPublishPhoto.uri == null) {
                    uriEquals = true;
                } else if (uriValue == null || !uriValue.equals(((GoodwillPublishPhoto) obj).uri)) {
                    uriEquals = false;
                } else {
                    uriEquals = true;
                }
                if (!uriEquals || this.isSelected != goodwillPublishPhoto.isSelected) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // isSelected is left out, which still keeps the equals contract because equal photos share
        // id and uri. A selected and an unselected copy of the same photo get the same hash but
        // are not equal, and a null part adds 0.
        return (this.photoId == null ? 0 : this.photoId.hashCode()) + (this.uri == null ? 0 : this.uri.hashCode());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.photoId);
        parcel.writeString(this.uri);
        ParcelBooleanHelper.writeBoolean(parcel, this.isSelected);
    }

    public GoodwillPublishPhoto(Parcel parcel) {
        this.photoId = parcel.readString();
        this.uri = parcel.readString();
        this.isSelected = ParcelBooleanHelper.readBoolean(parcel);
    }
}
