/*
 * A photo variant of MediaItem that adds a LocalPhoto and an optional file Uri. When built from a
 * builder, it derives the LocalPhoto from the media data's store id, path and orientation, with an
 * empty list. When rebuilt from a Parcel, it reads the parent fields first, then the LocalPhoto,
 * then the Uri string. copyWithParams produces a new PhotoItem whose media data has its uri
 * cleared and the given name and value set.
 */
package com.facebook.photos.base.media;

import app.feed.MediaItemBuilder;
import app.feed.MediaItemEditor;
import app.feed.PhotoItemBuilder;
import app.feed.StringUtil;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.tagging.LocalPhoto;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;

public final class PhotoItem extends MediaItem {
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape11S0000000_11(71);

    public Uri fileUri;
    public LocalPhoto localPhoto;

    public PhotoItem(PhotoItemBuilder builder) {
        super(builder.mediaItem);

        // The list passed here always starts empty, so an item built from a builder carries no
        // entries in it.
        this.localPhoto = new LocalPhoto(super.localMediaData.mMediaStoreId, new ArrayList(), this.getPath(),
                this.getMediaData().mOrientation);
    }

    public PhotoItem(Parcel parcel) {
        super(parcel);

        this.localPhoto = (LocalPhoto) parcel.readParcelable(LocalPhoto.class.getClassLoader());
        String uriString = parcel.readString();
        // A null or empty string leaves fileUri null, and null is also what writeToParcel writes
        // when there is no Uri.
        if(!StringUtil.isNullOrEmpty(uriString)) {
            this.fileUri = Uri.parse(uriString);
        }
    }

    @Override
    public final MediaItem copyWithParams(String name, String value) {
        PhotoItemBuilder photoBuilder = new PhotoItemBuilder();
        photoBuilder.mediaItem = super.localMediaData;
        MediaItemBuilder builder = this.getMediaData().toBuilder();
        builder.uri = null;
        builder.name = name;
        builder.value = value;
        MediaItemEditor editor = super.localMediaData.toEditor();
        editor.setMediaItem(builder.build());
        // Replaces the mediaItem assigned a few lines up with the edited copy. fileUri is not
        // passed to the builder.
        photoBuilder.mediaItem = editor.build();
        return photoBuilder.build();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        String fileUri;
        // Parent fields must be written first, because the Parcel constructor calls super(parcel)
        // before reading the LocalPhoto and the Uri.
        super.writeToParcel(parcel, flag);
        parcel.writeParcelable(this.localPhoto, flag);
        if(this.fileUri != null) {
            fileUri = this.fileUri.toString();
        } else {
            fileUri = null;
        }
        parcel.writeString(fileUri);
    }
}
