/*
 * Carries the album selector's launch arguments as an immutable Parcelable. Instances come either
 * from a builder, which requires a non-null composerSessionId, or from a parcel written by
 * writeToParcel, whose field order the parcel constructor must mirror exactly. explicitlySetFields
 * records which fields were set on purpose. getComposerTargetData uses it to choose between the
 * stored target data and a shared default, and equals and hashCode read target data through that
 * getter. The set itself takes no part in equality.
 */
package com.facebook.composer.album.model;

import app.feed.AlbumSelectorInputBuilder;
import app.feed.Preconditions6;
import app.feed.BundleUtil;
import app.feed.AlbumModel;
import app.feed.ComposerEntryPoint2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AlbumSelectorInput implements Parcelable {
   public static final Creator CREATOR = new PCreatorEBaseShape1S0000000_1(70);
   /**
    * Shared by all instances; filled on first need by getComposerTargetData.
    */
   public static volatile ComposerTargetData defaultComposerTargetData;
   public final ComposerTargetData composerTargetData;
   public final AlbumModel selectedAlbum;
   public final String composerSessionId;
   /**
    * Of these names, getComposerTargetData checks "composerTargetData" to decide whether the
    * stored target data applies.
    */
   public final Set explicitlySetFields;
   public final GraphQLStory story;
   public final ViewerContext viewerContext;

   public AlbumSelectorInput(AlbumSelectorInputBuilder builder) {
      Preconditions6.checkNotNull(builder.composerSessionId, "composerSessionId");
      this.composerSessionId = builder.composerSessionId;
      this.composerTargetData = builder.composerTargetData;
      this.viewerContext = builder.viewerContext;
      this.selectedAlbum = builder.selectedAlbum;
      this.story = builder.story;
      // Exposed as a read-only view of the builder's set.
      this.explicitlySetFields = Collections.unmodifiableSet(builder.explicitlySetFields);
   }

   public AlbumSelectorInput(Parcel parcel) {
      // Parcel layout: the session id string, then for target data, viewer context, selected album
      // and story in turn a 0 flag for null or a 1 followed by the value, then the field-name
      // count and the names. Reads must follow writeToParcel's order exactly, or every later value
      // is misread.
      this.composerSessionId = parcel.readString();
      if (parcel.readInt() == 0) {
         this.composerTargetData = null;
      } else {
         this.composerTargetData = ComposerTargetData.CREATOR.createFromParcel(parcel);
      }

      if (parcel.readInt() == 0) {
         this.viewerContext = null;
      } else {
         this.viewerContext = (ViewerContext)ViewerContext.CREATOR.createFromParcel(parcel);
      }

      if (parcel.readInt() == 0) {
         this.selectedAlbum = null;
      } else {
         this.selectedAlbum = (AlbumModel)BundleUtil.readFlattenable(parcel);
      }

      if (parcel.readInt() == 0) {
         this.story = null;
      } else {
         this.story = (GraphQLStory)BundleUtil.readFlattenable(parcel);
      }

      HashSet fields = new HashSet();
      // For example, a count of 2 followed by two strings restores a two-name set; a count of 0
      // gives an empty set.
      int fieldCount = parcel.readInt();

      for(int i = 0; i < fieldCount; ++i) {
         fields.add(parcel.readString());
      }

      this.explicitlySetFields = Collections.unmodifiableSet(fields);
   }

   public final ComposerTargetData getComposerTargetData() {
      // Even when the field holds a value, it is ignored unless its name is in
      // explicitlySetFields.
      if (this.explicitlySetFields.contains("composerTargetData")) {
         return this.composerTargetData;
      } else {
         // Falls back to a lazily initialized shared default
         if (defaultComposerTargetData == null) {
            synchronized(this) {
               if (defaultComposerTargetData == null) {
                  defaultComposerTargetData = ComposerEntryPoint2.DEFAULT_TARGET_DATA;
               }
            }
         }

         return defaultComposerTargetData;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AlbumSelectorInput) {
            AlbumSelectorInput input = (AlbumSelectorInput)other;
            // Target data is compared through the getter, so two inputs that both lack an explicit
            // target compare equal on the shared default whatever their raw fields hold;
            // explicitlySetFields is not compared.
            if (Preconditions6.equal(this.composerSessionId, input.composerSessionId) && Preconditions6.equal(this.getComposerTargetData(), input.getComposerTargetData()) && Preconditions6.equal(this.viewerContext, input.viewerContext) && Preconditions6.equal(this.selectedAlbum, input.selectedAlbum) && Preconditions6.equal(this.story, input.story)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same five values as equals, with target data again taken from the getter, so
      // equal inputs hash alike.
      return Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(1, this.composerSessionId), this.getComposerTargetData()), this.viewerContext), this.selectedAlbum), this.story);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.composerSessionId);
      // Writes the raw field, not the getter's result; since explicitlySetFields is written too,
      // the rebuilt instance resolves target data the same way.
      if (this.composerTargetData == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         this.composerTargetData.writeToParcel(parcel, flags);
      }

      if (this.viewerContext == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         this.viewerContext.writeToParcel(parcel, flags);
      }

      if (this.selectedAlbum == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         BundleUtil.writeFlattenable(parcel, this.selectedAlbum);
      }

      if (this.story == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         BundleUtil.writeFlattenable(parcel, this.story);
      }

      // The count comes before the names so the parcel constructor knows how many strings to read.
      parcel.writeInt(this.explicitlySetFields.size());
      for (String field : (Set<String>)this.explicitlySetFields) {
         parcel.writeString(field);
      }

   }

   @Override
   public final int describeContents() {
      // 0 declares that the parcelled contents hold no file descriptors.
      return 0;
   }
}
