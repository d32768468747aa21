/*
 * Immutable, parcelable description of a chosen showtime for checkout: movie, date, theater,
 * checkout type, ticket, seat, session, screen format and start time. Each nullable field travels
 * in a parcel as an int flag, 0 for null and 1 for present, followed by the value when present,
 * while startTimeMs is always written. The Parcel constructor and writeToParcel must keep the same
 * field order, and equals and hashCode cover the same nine fields.
 */
package com.facebook.movies.checkout.common;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLMovieShowtimeCheckoutType;
import com.facebook.redex.MergedParcelableCreator;

/**
 * MovieShowtimeInfo domain model for checkout flow information.
 */
public final class MovieShowtimeInfoModel implements Parcelable {
  public final String movieTitle;
  public final String showtimeDate;
  public final MovieTheaterInfoModel theaterInfo;
  public final GraphQLMovieShowtimeCheckoutType checkoutType;
  public final String ticketType;
  public final String seatInfo;
  public final String sessionId;
  public final String screenFormat;
  public final long startTimeMs;

  /**
   * Reads fields in exactly the order writeToParcel writes them; reading one out of order shifts
   * every later value.
   */
  public MovieShowtimeInfoModel(Parcel parcel) {
    if (parcel.readInt() == 0) {
      movieTitle = null;
    } else {
      movieTitle = parcel.readString();
    }

    if (parcel.readInt() == 0) {
      showtimeDate = null;
    } else {
      showtimeDate = parcel.readString();
    }

    if (parcel.readInt() == 0) {
      theaterInfo = null;
    } else {
      // Uses the theater class's loader so readParcelable can find that class and its CREATOR.
      theaterInfo = parcel.readParcelable(MovieTheaterInfoModel.class.getClassLoader());
    }

    if (parcel.readInt() == 0) {
      checkoutType = null;
    } else {
      // The enum is stored by ordinal, so reordering GraphQLMovieShowtimeCheckoutType constants
      // between writer and reader yields a different type, and an ordinal past the end throws
      // ArrayIndexOutOfBoundsException.
      checkoutType = GraphQLMovieShowtimeCheckoutType.values()[parcel.readInt()];
    }

    if(parcel.readInt() == 0) {
      ticketType = null;
    } else {
      ticketType = parcel.readString();
    }

    if(parcel.readInt() == 0) {
      seatInfo = null;
    } else {
      seatInfo = parcel.readString();
    }

    if(parcel.readInt() == 0) {
      sessionId = null;
    } else {
      sessionId = parcel.readString();
    }

    if(parcel.readInt() == 0) {
      screenFormat = null;
    } else {
      screenFormat = parcel.readString();
    }
    // No presence flag: a long cannot be null, so it is read unconditionally.
    startTimeMs = parcel.readLong();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof MovieShowtimeInfoModel) {
      MovieShowtimeInfoModel other = (MovieShowtimeInfoModel) obj;
      // checkoutType is an enum constant, so identity comparison is enough for it.
      return Preconditions6.equal(movieTitle, other.movieTitle)
          && Preconditions6.equal(showtimeDate, other.showtimeDate)
          && Preconditions6.equal(theaterInfo, other.theaterInfo)
          && checkoutType == other.checkoutType
          && Preconditions6.equal(ticketType, other.ticketType)
          && Preconditions6.equal(seatInfo, other.seatInfo)
          && Preconditions6.equal(sessionId, other.sessionId)
          && Preconditions6.equal(screenFormat, other.screenFormat)
          && startTimeMs == other.startTimeMs;

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    hashCode = Preconditions6.hashCombine(hashCode, movieTitle);
    hashCode = Preconditions6.hashCombine(hashCode, showtimeDate);
    hashCode = Preconditions6.hashCombine(hashCode, theaterInfo);
    // Null checkoutType adds -1 and ordinal 0 adds 0, keeping them apart: from a running value of
    // 5, null gives 154 and ordinal 0 gives 155.
    hashCode = hashCode * 31 + (checkoutType == null ? -1 : checkoutType.ordinal());
    hashCode = Preconditions6.hashCombine(hashCode, ticketType);
    hashCode = Preconditions6.hashCombine(hashCode, seatInfo);
    hashCode = Preconditions6.hashCombine(hashCode, sessionId);
    hashCode = Preconditions6.hashCombine(hashCode, screenFormat);
    hashCode = Preconditions6.hashCombineLong(hashCode, startTimeMs);
    return hashCode;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors the constructor; a null movieTitle writes just 0, while "Up" writes 1 and then the
   * string.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (movieTitle == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(movieTitle);
    }
    if (showtimeDate == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(showtimeDate);
    }
    if (theaterInfo == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeParcelable(theaterInfo, flags);
    }
    if (checkoutType == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(checkoutType.ordinal());
    }
    if (ticketType == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(ticketType);
    }
    if (seatInfo == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(seatInfo);
    }
    if (sessionId == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(sessionId);
    }
    if (screenFormat == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeString(screenFormat);
    }
    dest.writeLong(startTimeMs);
  }

  /**
   * Parcel looks up this static CREATOR field to rebuild instances.
   */
  public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(16);
}
