/*
 * Holds a smart upsell's title, message, subtitle, enabled flag and button list, and moves it
 * across Android parcels. The Parcel constructor reads three strings, then one byte for the flag,
 * then a typed list using the button creator. This is the same order that writeToParcel writes
 * them.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape5S0000000_5;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The object that represents smart upsell information, including its
 * {@link ZeroSmartUpsellButton}s.
 */
public final class ZeroSmartUpsellResult implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape5S0000000_5(16);

  public final String title;
  public final String message;
  public final String subtitle;
  public final boolean enabled;
  public final ImmutableList buttons;

  public ZeroSmartUpsellResult() {
    // The default is empty strings, disabled, with no buttons.
    this("", "", "", false, ImmutableList.of());
  }

  public ZeroSmartUpsellResult(Parcel in) {
    this.title = in.readString();
    this.message = in.readString();
    this.subtitle = in.readString();
    // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
    this.enabled = in.readByte() != 0;

    List list = new ArrayList<ZeroSmartUpsellButton>();
    in.readTypedList(list, ZeroSmartUpsellButton.CREATOR);
    // Wraps the parsed buttons in an ImmutableList to fit the field type.
    this.buttons = ImmutableList.copyOf(list);
  }

  public ZeroSmartUpsellResult(String title, String message, String subtitle,
      boolean enabled, ImmutableList buttons) {
    this.title = title;
    this.message = message;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.buttons = buttons;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.message);
    dest.writeString(this.subtitle);
    dest.writeByte((byte) (this.enabled ? 1 : 0));
    // ZeroSmartUpsellButton.CREATOR reads this list back in the Parcel constructor.
    dest.writeTypedList(this.buttons);
  }

}
