/*
 * Wraps a successful upload operation with its media id, a result Bundle, a story model, a post id
 * and a mutation result, and passes them through a Parcel. The direct constructor fixes the status
 * to Constants.SUCCESS_STATUS and the progress to -1.0F. writeToParcel writes the base fields,
 * then mediaId, resultBundle, story, postId and mutationResult. The Parcel constructor reads them
 * back in that order.
 */
package com.facebook.photos.upload.event;

import app.feed.Constants;
import app.feed.IntentExtras;
import shared.MediaUploadEvent;
import app.feed.UploadStatusCodec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.redex.PCreatorEBaseShape12S0000000_12;

public final class MediaUploadSuccessEvent extends MediaUploadEvent implements Parcelable {
   public static final Creator CREATOR = new PCreatorEBaseShape12S0000000_12(12);

   public final Bundle resultBundle;
   public final String mediaId;
   public final GraphQLStory story;
   public final String postId;
   public final CreateMutationResult mutationResult;

   public MediaUploadSuccessEvent(Parcel parcel) {
      super((UploadOperation)parcel.readParcelable(UploadOperation.class.getClassLoader()), UploadStatusCodec.decode(parcel.readString()), parcel.readFloat());
      this.mediaId = parcel.readString();
      // This read order differs from the field declaration order; only the order used by
      // writeToParcel matters.
      this.resultBundle = parcel.readBundle();
      // The story is written with IntentExtras.writeModel, so it must be read back with
      // IntentExtras.readModel, not readParcelable.
      this.story = (GraphQLStory)IntentExtras.readModel(parcel);
      this.postId = parcel.readString();
      this.mutationResult = (CreateMutationResult)parcel.readParcelable(CreateMutationResult.class.getClassLoader());
   }

   public MediaUploadSuccessEvent(UploadOperation operation, String mediaId, Bundle resultBundle, GraphQLStory story, String postId, CreateMutationResult mutationResult) {
      super(operation, Constants.SUCCESS_STATUS, -1.0F);
      this.mediaId = mediaId;
      this.resultBundle = resultBundle;
      this.story = story;
      this.postId = postId;
      this.mutationResult = mutationResult;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(super.operation, flags);
      parcel.writeString(UploadStatusCodec.encode(super.status));
      parcel.writeFloat(super.progress);
      parcel.writeString(this.mediaId);
      // Keep this order in step with the Parcel constructor: if two writes were swapped, the story
      // reader would be handed the Bundle's bytes.
      parcel.writeBundle(this.resultBundle);
      IntentExtras.writeModel(parcel, this.story);
      parcel.writeString(this.postId);
      parcel.writeParcelable(this.mutationResult, flags);
   }

   public final int describeContents() {
      return 0;
   }
}
