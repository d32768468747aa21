package com.facebook.movies.checkout.common;

import app.feed.ArgumentChecks;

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
   * Same flag scheme as writeToParcel: an int 0 means null, otherwise a string follows. Read order
   * must match write order.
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
      // All five fields take part, so two theaters are equal only when every field matches.
      return ArgumentChecks.equal(name, other.name)
          && ArgumentChecks.equal(address, other.address)
          && ArgumentChecks.equal(city, other.city)
          && ArgumentChecks.equal(state, other.state)
          && ArgumentChecks.equal(zipCode, other.zipCode);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. Keep the two methods in step whenever a field
    // is added or removed.
    int hashCode = 1;
    hashCode = ArgumentChecks.hashCombine(hashCode, name);
    hashCode = ArgumentChecks.hashCombine(hashCode, address);
    hashCode = ArgumentChecks.hashCombine(hashCode, city);
    hashCode = ArgumentChecks.hashCombine(hashCode, state);
    hashCode = ArgumentChecks.hashCombine(hashCode, zipCode);
    return hashCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
   * CREATOR must stay public and static so the Parcel machinery can find it.
   */
  public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(17);
}
