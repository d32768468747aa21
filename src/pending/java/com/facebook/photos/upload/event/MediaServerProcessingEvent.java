/*
 * Wraps an upload operation with a media id, a story model and a mutation result, and passes them
 * through a Parcel. writeToParcel first writes the three base fields: the operation, the status
 * encoded as a string, and the progress. It then writes mediaId, story and mutationResult, and the
 * Parcel constructor reads them back in exactly that order. A new field must go at the same
 * position in both.
 */
package com.facebook.photos.upload.event;

import app.feed.IntentExtras;
import shared.MediaUploadEvent;
import app.feed.UploadStatusCodec;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PCreatorEBaseShape12S0000000_12;

public final class MediaServerProcessingEvent extends MediaUploadEvent implements Parcelable {
   public static final Creator CREATOR = new PCreatorEBaseShape12S0000000_12(9);
   public final String mediaId;

   public final GraphQLStory story;
   public final CreateMutationResult mutationResult;

   public MediaServerProcessingEvent(Parcel parcel) {
      super((UploadOperation)parcel.readParcelable(UploadOperation.class.getClassLoader()), UploadStatusCodec.decode(parcel.readString()), parcel.readFloat());
      this.mediaId = parcel.readString();
      // The story is read with IntentExtras, not readParcelable, to match how writeToParcel stores
      // it.
      this.story = (GraphQLStory)IntentExtras.readModel(parcel);
      this.mutationResult = (CreateMutationResult)parcel.readParcelable(CreateMutationResult.class.getClassLoader());
   }

   public MediaServerProcessingEvent(UploadOperation operation, String mediaId, CreateMutationResult mutationResult, GraphQLStory story, Integer status) {
      // Unlike the other events here, this one takes its status from the caller, while the
      // progress is still fixed at -1.0F.
      super(operation, status, -1.0F);
      this.mediaId = mediaId;
      this.story = story;
      this.mutationResult = mutationResult;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(super.operation, flags);
      parcel.writeString(UploadStatusCodec.encode(super.status));
      parcel.writeFloat(super.progress);
      parcel.writeString(this.mediaId);
      IntentExtras.writeModel(parcel, this.story);
      parcel.writeParcelable(this.mutationResult, flags);
   }

   public final int describeContents() {
      return 0;
   }
}
