/*
 * Immutable, parcelable theater details carried inside MovieShowtimeInfoModel: name, address,
 * city, state and ZIP code. Each field is written as a 0 flag when null, or a 1 flag followed by
 * the string, and the Parcel constructor reads them back in the same order. equals and hashCode
 * both cover all five fields.
 */
package com.facebook.movies.checkout.common;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/**
 * MovieTheaterInfo domain model for checkout flow information.
 */
public final class MovieTheaterInfoModel implements Parcelable {
  public final String name;
  public final String address;
  public final String city;
  public final String state;
  public final String zipCode;

  /**
   * Field order must match writeToParcel; a parcel with name "A" and the rest null reads as 1,
   * "A", then four 0 flags.
   */
  public MovieTheaterInfoModel(Parcel parcel) {
    if (parcel.readInt() == 0) {
      name = null;
    } else {
      name = parcel.readString();
    }

    if (parcel.readInt() == 0) {
      address = null;
    } else {
      address = parcel.readString();
    }

    if (parcel.readInt() == 0) {
      city = null;
    } else {
      city = parcel.readString();
    }

    if (parcel.readInt() == 0) {
      state = null;
    } else {
      state = parcel.readString();
    }

    if (parcel.readInt() == 0) {
      zipCode = null;
    } else {
      zipCode = parcel.readString();
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof MovieTheaterInfoModel) {
      MovieTheaterInfoModel other = (MovieTheaterInfoModel) obj;
      // Fields compare in declaration order; an object of any other type is unequal.
      return Preconditions6.equal(name, other.name)
          && Preconditions6.equal(address, other.address)
          && Preconditions6.equal(city, other.city)
          && Preconditions6.equal(state, other.state)
          && Preconditions6.equal(zipCode, other.zipCode);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in the same five fields equals compares, so equal objects hash alike.
    int hashCode = 1;
    hashCode = Preconditions6.hashCombine(hashCode, name);
    hashCode = Preconditions6.hashCombine(hashCode, address);
    hashCode = Preconditions6.hashCombine(hashCode, city);
    hashCode = Preconditions6.hashCombine(hashCode, state);
    hashCode = Preconditions6.hashCombine(hashCode, zipCode);
    return hashCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag lets null survive the trip, since the reader decides from it whether a string
    // follows.
    if (name == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(name);
    }
    if (address == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(address);
    }
    if (city == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(city);
    }
    if (state == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(state);
    }
    if (zipCode == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(zipCode);
    }
  }

  /**
   * Parcel looks up this static CREATOR field to rebuild instances.
   */
  public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(17);
}
