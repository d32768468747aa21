/*
 * Parcelable creator that rebuilds a push IPC result from a parcel and allocates typed result
 * arrays of the asked-for length.
 */
package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.push.fbns.ipc.FbnsAIDLResult;

public final class FbnsResultCreator implements Parcelable.Creator {
  public FbnsResultCreator() {}

  @Override
  public Object createFromParcel(Parcel result) {
    return new FbnsAIDLResult(result);
  }

  @Override
  public Object[] newArray(int results) {
    return new FbnsAIDLResult[results];
  }
}
