package com.facebook.graphql.executor;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.GraphQLResultHolder;

/**
 * The result of one executed query or mutation, with the time it was received. It parcels its
 * data as a Parcel value (a parcelable, serializable or plain value).
 */
public class GraphQLResult extends GraphQLResultHolder implements Parcelable {
  public final long clientTimeMs;

  public GraphQLResult(Object data, long clientTimeMs) {
    super(data);
    this.clientTimeMs = clientTimeMs;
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

  public static final Creator<GraphQLResult> CREATOR = new Creator<GraphQLResult>() {
    @Override
    public GraphQLResult createFromParcel(Parcel parcel) {
      Object data = parcel.readValue(GraphQLResult.class.getClassLoader());
      return new GraphQLResult(data, parcel.readLong());
    }

    @Override
    public GraphQLResult[] newArray(int size) {
      return new GraphQLResult[size];
    }
  };
}
