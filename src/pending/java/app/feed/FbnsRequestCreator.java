/*
 * Parcelable creator that rebuilds a push IPC request from a parcel and allocates typed request
 * arrays of the asked-for length.
 */
package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.push.fbns.ipc.FbnsAIDLRequest;

public final class FbnsRequestCreator implements Parcelable.Creator {
  public FbnsRequestCreator() {}

  @Override
  public Object createFromParcel(Parcel request) {
    return new FbnsAIDLRequest(request);
  }

  @Override
  public Object[] newArray(int requests) {
    return new FbnsAIDLRequest[requests];
  }
}
