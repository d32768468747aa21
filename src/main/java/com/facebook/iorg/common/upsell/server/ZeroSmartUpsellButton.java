/*
 * Carries one upsell button's four strings (text, action URL, action type, icon URL) across
 * Android parcels. writeToParcel writes them in the same order the Parcel constructor reads them,
 * so the two must change together.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape5S0000000_5;

/**
 * Upsell button information held within {@link ZeroSmartUpsellResult}.
 */
public final class ZeroSmartUpsellButton implements Parcelable {
  /**
   * ZeroSmartUpsellResult passes this creator to readTypedList when it reads its button list from
   * a parcel.
   */
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape5S0000000_5(15);

  public final String text;

  public final String actionUrl;

  public final String actionType;

  public final String iconUrl;

  /**
   * The read order must match writeToParcel exactly, or the fields come back swapped.
   */
  public ZeroSmartUpsellButton(Parcel in) {
    this.text = in.readString();
    this.actionUrl = in.readString();
    this.actionType = in.readString();
    this.iconUrl = in.readString();
  }

  public ZeroSmartUpsellButton(String text, String actionUrl, String actionType, String iconUrl) {
    this.text = text;
    this.actionUrl = actionUrl;
    this.actionType = actionType;
    this.iconUrl = iconUrl;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.text);
    dest.writeString(this.actionUrl);
    dest.writeString(this.actionType);
    dest.writeString(this.iconUrl);
  }

}
