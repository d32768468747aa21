/*
 * Wraps a failed upload operation with an optional Intent and two flags, canRetry and
 * userCancelled, and passes them through a Parcel. The direct constructor fixes the status to
 * Constants.FAILED_STATUS and the progress to -1.0F. writeToParcel and the Parcel constructor
 * share one layout: the base fields, then a presence flag with the optional Intent, then canRetry
 * and userCancelled.
 */
package com.facebook.photos.upload.event;

import app.feed.Constants;
import shared.MediaUploadEvent;
import app.feed.ParcelBooleanHelper;
import app.feed.UploadStatusCodec;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PCreatorEBaseShape12S0000000_12;

public final class MediaUploadFailedEvent extends MediaUploadEvent implements Parcelable {
   public static final Creator CREATOR = new PCreatorEBaseShape12S0000000_12(11);
   public final Intent intent;
   public final boolean canRetry;
   public final boolean userCancelled;

   public MediaUploadFailedEvent(Parcel parcel) {
      super((UploadOperation)parcel.readParcelable(UploadOperation.class.getClassLoader()), UploadStatusCodec.decode(parcel.readString()), parcel.readFloat());
      // A true flag means an Intent follows. A false flag means the next value is already
      // canRetry, so the intent stays null.
      if(ParcelBooleanHelper.readBool(parcel)) {
         this.intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
      } else {
         this.intent = null;
      }

      this.canRetry = ParcelBooleanHelper.readBool(parcel);
      this.userCancelled = ParcelBooleanHelper.readBool(parcel);
   }

   public MediaUploadFailedEvent(UploadOperation operation, Intent intent, boolean canRetry, boolean userCancelled) {
      super(operation, Constants.FAILED_STATUS, -1.0F);
      this.intent = intent;
      this.canRetry = canRetry;
      this.userCancelled = userCancelled;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(super.operation, flags);
      parcel.writeString(UploadStatusCodec.encode(super.status));
      parcel.writeFloat(super.progress);
      // The presence flag lets a null Intent round-trip as null, because the reader skips the
      // Intent read when it sees false.
      if(this.intent != null) {
         ParcelBooleanHelper.writeBool(parcel, true);
         parcel.writeParcelable(this.intent, flags);
      } else {
         ParcelBooleanHelper.writeBool(parcel, false);
      }

      ParcelBooleanHelper.writeBool(parcel, this.canRetry);
      ParcelBooleanHelper.writeBool(parcel, this.userCancelled);
   }

   public final int describeContents() {
      return 0;
   }
}
