package com.facebook.graphql.executor;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.GraphQLResultHolder;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The result of one executed query or mutation, with the time it was received. It parcels its
 * data as a Parcel value (a parcelable, serializable or plain value).
 */
public class GraphQLResult extends GraphQLResultHolder implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(87);

  public final long clientTimeMs;

  public GraphQLResult(Object data, long clientTimeMs) {
    super(data);
    this.clientTimeMs = clientTimeMs;
  }

  /** Reads the data as a Parcel value, then the time. */
  public GraphQLResult(Parcel parcel) {
    this(parcel.readValue(GraphQLResult.class.getClassLoader()), parcel.readLong());
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(data);
    parcel.writeLong(clientTimeMs);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
