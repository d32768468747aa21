/*
 * Record of the id the app acts as and its session's token, cookies, secret and key, plus two
 * flags for page and timeline view-as contexts. It is built from a ViewerContextBuilder obtained
 * through newBuilder, or read back from a parcel, and its fields are final.
 */
package com.facebook.auth.viewercontext;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ViewerContextBuilder;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** Who the app acts as: the user (or page) id and the session's credentials. */
public class ViewerContext implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(31);
  public final String mUserId;
  public final String mAuthToken;
  public final String mSessionCookiesString;
  public final String mSessionSecret;
  public final String mSessionKey;
  public final boolean mIsPageContext;
  public final boolean mIsTimelineViewAsContext;

  public ViewerContext(ViewerContextBuilder builder) {
    mUserId = builder.userId;
    mAuthToken = builder.authToken;
    mSessionCookiesString = builder.sessionCookiesString;
    mSessionSecret = builder.sessionSecret;
    mSessionKey = builder.sessionKey;
    mIsPageContext = builder.isPageContext;
    mIsTimelineViewAsContext = builder.isTimelineViewAsContext;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; the two flags come back from
   * ints, any non-zero value meaning true.
   */
  public ViewerContext(Parcel parcel) {
    mUserId = parcel.readString();
    mAuthToken = parcel.readString();
    mSessionCookiesString = parcel.readString();
    mSessionSecret = parcel.readString();
    mSessionKey = parcel.readString();
    mIsPageContext = parcel.readInt() != 0;
    mIsTimelineViewAsContext = parcel.readInt() != 0;
  }

  public static ViewerContextBuilder newBuilder() {
    return new ViewerContextBuilder();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mUserId);
    dest.writeString(mAuthToken);
    dest.writeString(mSessionCookiesString);
    dest.writeString(mSessionSecret);
    dest.writeString(mSessionKey);
    // Booleans go into the parcel as ints, 1 for true and 0 for false; a page context, for
    // example, writes 1 here.
    dest.writeInt(mIsPageContext ? 1 : 0);
    dest.writeInt(mIsTimelineViewAsContext ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
