/*
 * A video variant of MediaItem that adds a duration, a video Uri string and a thumbnail Uri
 * string. The builder constructor prefers the duration stored in the media data and falls back to
 * the builder's own. The Parcel constructor and writeToParcel place the three fields after the
 * parent's, in the same order. copyWithParams builds a new VideoItem with the same video fields
 * and with media data whose uri is cleared and whose name and value are replaced.
 */
package com.facebook.photos.base.media;

import app.feed.MediaItemBuilder;
import app.feed.MediaItemEditor;
import app.feed.VideoItemBuilder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;
import com.google.common.base.Strings;

public final class VideoItem extends MediaItem {
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape11S0000000_11(72);

    public final long videoDuration;
    public final String videoUri;
    public final String thumbnailUri;

    public VideoItem(VideoItemBuilder builder) {
        super(builder.mediaItem);

        this.videoUri = builder.videoUri;
        // -1 in the media data means no stored duration. For example, mVideoDuration -1 with
        // builder.videoDuration 5000 gives 5000, while mVideoDuration 3000 gives 3000 whatever the
        // builder holds.
        this.videoDuration = builder.mediaItem.mVideoDuration == -1 ? builder.videoDuration :
                builder.mediaItem.mVideoDuration;
        this.thumbnailUri = builder.thumbnailUri;
    }

    public VideoItem(Parcel parcel) {
        super(parcel);

        this.videoUri = parcel.readString();
        this.videoDuration = parcel.readLong();
        this.thumbnailUri = parcel.readString();
    }

    @Override
    public final MediaItem copyWithParams(String name, String value) {
        // Each string is parsed to a Uri and then turned back into a string. A null or empty
        // string becomes null in the copy.
        boolean emptyVideoUri = Strings.isNullOrEmpty(this.videoUri);
        Uri replaceParamsVideoUri;
        if(emptyVideoUri) {
            replaceParamsVideoUri = null;
        } else {
            replaceParamsVideoUri = Uri.parse(this.videoUri);
        }

        emptyVideoUri = Strings.isNullOrEmpty(this.thumbnailUri);
        Uri replaceParamsThumbUri = null;
        if(!emptyVideoUri) {
            replaceParamsThumbUri = Uri.parse(this.thumbnailUri);
        }

        VideoItemBuilder videoBuilder = new VideoItemBuilder();
        videoBuilder.mediaItem = super.localMediaData;
        videoBuilder.videoDuration = this.videoDuration;
        String replaceParamsVideoUriString = null;
        if(replaceParamsVideoUri != null) {
            replaceParamsVideoUriString = replaceParamsVideoUri.toString();
        }
        videoBuilder.videoUri = replaceParamsVideoUriString;
        String replaceParamsThumbUriString;
        if(replaceParamsThumbUri != null) {
            replaceParamsThumbUriString = replaceParamsThumbUri.toString();
        } else {
            replaceParamsThumbUriString = null;
        }
        videoBuilder.thumbnailUri = replaceParamsThumbUriString;
        // Clears the uri and sets name and value on a builder from the current media data, then
        // passes the result through the local data's editor so the new item holds the edited copy.
        MediaItemBuilder builder = this.getMediaData().toBuilder();
        builder.uri = null;
        builder.name = name;
        builder.value = value;
        MediaItemEditor editor = super.localMediaData.toEditor();
        editor.setMediaItem(builder.build());
        videoBuilder.mediaItem = editor.build();
        return videoBuilder.build();
    }

    @Override
    public final void writeToParcel(Parcel headerRow, int index) {
        // The write order must match the Parcel constructor: parent fields, then videoUri, then
        // videoDuration as a long, then thumbnailUri.
        super.writeToParcel(headerRow, index);
        headerRow.writeString(this.videoUri);
        headerRow.writeLong(this.videoDuration);
        headerRow.writeString(this.thumbnailUri);
    }
}
