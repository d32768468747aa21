/*
 * Immutable value copied field by field from a MediaResourceBuilder, either one a caller fills or
 * one that read fills from a parcel. writeToParcel and read must handle the same fields in the
 * same order, because a parcel has no field names, only position. A resource can hold two further
 * resources, each written and read the same way, so a chain of source and original resources
 * travels whole. Equality ignores everything but uri, mediaType and path.
 */
package com.facebook.ui.media.attachments.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.MediaResourceBuilder;
import app.feed.MediaResourceType;
import app.feed.MediaSendMode;
import app.feed.MediaSendOrigin;

import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

/**
 * A photo or video to show or send: where it is (uri, local path, a preview), its size and duration, its MIME and
 * content type, where it was picked, and the resources it was made from (the source it was cut or transcoded from,
 * the original upload).
 */
public final class MediaResource implements Parcelable {
    public static final Parcelable.Creator<MediaResource> CREATOR = new Parcelable.Creator<MediaResource>() {
        @Override
        public MediaResource createFromParcel(Parcel parcel) {
            return new MediaResource(parcel);
        }

        @Override
        public MediaResource[] newArray(int size) {
            return new MediaResource[size];
        }
    };

    public final Uri uri;
    public final Uri previewUri;
    public final int width;
    public final int height;
    public final MediaResourceType mediaType;
    public final int duration;
    public final MediaResourceSendSource sendSource;
    public final String contentType;
    public final String mimeType;
    public final String path;
    /**
     * May be null; it is read back with readParcelable, which allows null, so a resource with no
     * source round-trips as null.
     */
    public final MediaResource sourceResource;
    public final MediaResource originalResource;

    public MediaResource(MediaResourceBuilder builder) {
        this.uri = builder.uri;
        this.previewUri = builder.previewUri;
        this.width = builder.width;
        this.height = builder.height;
        this.mediaType = builder.mediaType;
        this.duration = builder.duration;
        this.sendSource = builder.sendSource;
        this.contentType = builder.contentType;
        this.mimeType = builder.mimeType;
        this.path = builder.path;
        this.sourceResource = builder.sourceResource;
        this.originalResource = builder.originalResource;
    }

    /**
     * Delegates to read so that every field, final ones included, is set in the builder
     * constructor alone.
     */
    public MediaResource(Parcel parcel) {
        this(read(parcel));
    }

    /**
     * Each read mirrors the write at the same position in writeToParcel; inserting a field in one
     * and not the other shifts every later value.
     */
    private static MediaResourceBuilder read(Parcel parcel) {
        MediaResourceBuilder builder = new MediaResourceBuilder();
        builder.uri = parcel.readParcelable(Uri.class.getClassLoader());
        builder.previewUri = parcel.readParcelable(Uri.class.getClassLoader());
        builder.width = parcel.readInt();
        builder.height = parcel.readInt();
        String type = parcel.readString();
        // The type travels as its enum name, and null stands for no type; an unknown name makes
        // valueOf throw.
        builder.mediaType = type == null ? null : MediaResourceType.valueOf(type);
        builder.duration = parcel.readInt();
        String origin = parcel.readString();
        String mode = parcel.readString();
        // writeToParcel writes origin and mode from the same sendSource, so both are null or
        // neither is; a null origin therefore means no send source.
        if (origin != null) {
            builder.sendSource = new MediaResourceSendSource(MediaSendOrigin.valueOf(origin), MediaSendMode.valueOf(mode));
        }
        builder.contentType = parcel.readString();
        builder.mimeType = parcel.readString();
        builder.path = parcel.readString();
        // Reading the nested resource recurses into this class's CREATOR, so nested sources and
        // originals are read to any depth.
        builder.sourceResource = parcel.readParcelable(MediaResource.class.getClassLoader());
        builder.originalResource = parcel.readParcelable(MediaResource.class.getClassLoader());
        return builder;
    }

    /** Resources are the same resource when they hold the same media at the same place. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaResource)) {
            return false;
        }
        MediaResource other = (MediaResource) obj;
        // Only uri, mediaType and path count: two resources at the same uri and path with
        // different sizes, previews or send sources are equal.
        return java.util.Objects.equals(uri, other.uri) && mediaType == other.mediaType
                && java.util.Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal resources always hash alike.
        return java.util.Objects.hash(uri, mediaType, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here fixes the parcel layout that read expects: uris, width and height, type name,
        // duration, send source as two strings, three strings, then the two nested resources.
        parcel.writeParcelable(uri, flags);
        parcel.writeParcelable(previewUri, flags);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(mediaType == null ? null : mediaType.name());
        parcel.writeInt(duration);
        parcel.writeString(sendSource == null ? null : sendSource.origin.name());
        parcel.writeString(sendSource == null ? null : sendSource.mode.name());
        parcel.writeString(contentType);
        parcel.writeString(mimeType);
        parcel.writeString(path);
        parcel.writeParcelable(sourceResource, flags);
        parcel.writeParcelable(originalResource, flags);
    }
}
