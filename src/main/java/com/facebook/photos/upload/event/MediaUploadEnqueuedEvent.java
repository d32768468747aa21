/*
 * Wraps an upload operation as an enqueued-status event that can be passed through a Parcel. The
 * direct constructor fixes the status to Constants.ENQUEUED_STATUS and the progress to -1.0F.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.facebook.photos.upload.event;

import app.feed.Constants;
import app.feed.MediaUploadEvent;
import app.feed.UploadStatusCodec;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PCreatorEBaseShape12S0000000_12;

public final class MediaUploadEnqueuedEvent extends MediaUploadEvent implements Parcelable {
   public static final Creator CREATOR = new PCreatorEBaseShape12S0000000_12(10);

   public MediaUploadEnqueuedEvent(Parcel parcel) {
      // Arguments are evaluated left to right, so the operation, the status string and the
      // progress are read in the same order writeToParcel wrote them.
      super((UploadOperation)parcel.readParcelable(UploadOperation.class.getClassLoader()), UploadStatusCodec.decode(parcel.readString()), parcel.readFloat());
   }

   public MediaUploadEnqueuedEvent(UploadOperation operation) {
      super(operation, Constants.ENQUEUED_STATUS, -1.0F);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(super.operation, flags);
      parcel.writeString(UploadStatusCodec.encode(super.state));
      parcel.writeFloat(super.progress);
   }

   public final int describeContents() {
      return 0;
   }
}
