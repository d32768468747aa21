/*
 * Parcelable description of a template: its id, the owner's id and handle, and a list of clip
 * metadata. The builder constructor requires a non-null templateId, while the Parcel constructor
 * reads the fields back in the order writeToParcel writes them and does not repeat that check.
 */
package com.facebook.lasso.data.model;

import com.google.common.base.Preconditions;
import app.feed.TemplateMetadataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class TemplateMetadata implements Parcelable {
    public static final Creator CREATOR = new TemplateMetadataCreator();
    public final ImmutableList clipMetadataList;
    public final String ownerHandle;
    public final String ownerId;
    public final String templateId;

    static class TemplateMetadataCreator implements Creator {
        TemplateMetadataCreator() {
        }

        public Object createFromParcel(Parcel parcel) {
            return new TemplateMetadata(parcel);
        }

        public Object[] newArray(int i) {
            return new TemplateMetadata[i];
        }
    }

    public final int describeContents() {
        return 0;
    }

    public TemplateMetadata(TemplateMetadataBuilder builder) {
        String templateId = builder.templateId;
        // Throws a NullPointerException when the builder has no templateId; the owner fields and
        // the clip list may be null.
        Preconditions.checkNotNull(templateId);
        this.templateId = templateId;
        this.ownerId = builder.ownerId;
        this.ownerHandle = builder.ownerHandle;
        this.clipMetadataList = builder.clipMetadataList;
    }

    public TemplateMetadata(Parcel in) {
        this.templateId = in.readString();
        this.ownerId = in.readString();
        this.ownerHandle = in.readString();
        AbstractCollection parcelClips = in.createTypedArrayList(TemplateClipMetadata.CREATOR);
        // A null list and an empty list both become null, so code reading clipMetadataList must
        // treat null as meaning no clips.
        if (parcelClips == null || parcelClips.isEmpty()) {
            this.clipMetadataList = null;
        } else {
            this.clipMetadataList = ImmutableList.copyOf(parcelClips);
        }
    }

    public final String toString() {
        return "TemplateMetadata{mTemplateId='" + this.templateId + "', mOwnerId='" + this.ownerId + "', mOwnerHandle='" + this.ownerHandle + "', mClipMetadataList=" + this.clipMetadataList + "}";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.templateId);
        dest.writeString(this.ownerId);
        dest.writeString(this.ownerHandle);
        // The clip list is written last to match the reader, and writeTypedList accepts a null
        // list.
        dest.writeTypedList(this.clipMetadataList);
    }
}
