/*
 * Holds one upload's settings, media, stats and failure cause, and moves them through a Parcel,
 * either between components or, through writeToFile and loadFromFile, as raw parcel bytes in a
 * file. The parcel constructor reads fields in exactly the order writeToParcel writes them, so the
 * two must change together; enums travel by name, and a null enum travels as a null string. The
 * builder constructor maps the composer's builder onto the same fields, and the query methods
 * derive the kind of upload, its media mix and its retry state from them.
 */
package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.UploadOperationType;
import app.feed.UploadSourceType;
import app.feed.UploadStats;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One media upload as the uploader runs it. Its progress is kept per stage: the first stage
 * (sending the media) counts for up to 40 of the 100 points of the whole, the second stage
 * (the server's processing) for the rest.
 */
public class UploadOperation implements Parcelable {
    public static final Parcelable.Creator<UploadOperation> CREATOR = new Parcelable.Creator<UploadOperation>() {
        @Override
        public UploadOperation createFromParcel(Parcel in) {
            return new UploadOperation(in);
        }

        @Override
        public UploadOperation[] newArray(int size) {
            return new UploadOperation[size];
        }
    };

    /**
     * Neither progress value is written to the parcel, so a reloaded operation starts both stages
     * at 0.
     */
    public float firstStageProgress;
    public float secondStageProgress;
    /** The id that ties the upload's steps, logs and notifications together. */
    public String waterfallId;
    public UploadOperationType uploadType;
    public UploadSourceType sourceType;
    /**
     * Starts as an empty list, so getUploadType on a fresh operation returns 0.
     */
    public ImmutableList mediaItems = ImmutableList.of();
    /** The creative-editing bundles of the media, in their order. */
    public ImmutableList bundles;
    public long targetId;
    public String source;
    public String mediaSource;
    public String postType;
    public PublishPostParams publishParams;
    public EditPostParams editParams;
    public ViewerContext viewerContext;
    public boolean optimistic;
    public boolean waitForWifi;
    public boolean published;
    public boolean shortFormVideo;
    /**
     * Created with the operation; the parcel constructor fills its fields in place.
     */
    public UploadStats stats = new UploadStats();
    public UploadInterruptionCause interruptionCause;
    public UploadRecords uploadRecords;
    /** A short-form video's post: its session, caption and music. */
    public com.facebook.shortformvideo.publish.model.ShortsPostParams shortsPostParams;

    public UploadOperation() {
    }

    /** An operation from its builder: the composer session ties its steps together, the owner is its target. */
    public UploadOperation(app.feed.UploadOperationBuilder builder) {
        waterfallId = builder.composerSessionId;
        // Maps the builder's enum onto this type by constant name; a name missing here makes
        // valueOf throw IllegalArgumentException.
        uploadType = builder.uploadType == null ? null : UploadOperationType.valueOf(builder.uploadType.name());
        sourceType = builder.publishMode == null ? null : UploadSourceType.valueOf(builder.publishMode.name());
        mediaItems = builder.mediaItems;
        bundles = builder.mediaBundles;
        targetId = builder.ownerId;
        source = builder.sourceTag;
        mediaSource = builder.uploadTag;
        // True only for the SHORT_FORM_VIDEO publish mode; every other mode, and null, gives
        // false.
        shortFormVideo = builder.publishMode == app.feed.PublishMode.SHORT_FORM_VIDEO;
        shortsPostParams = builder.postParams;
    }

    public UploadOperation(Parcel in) {
        waterfallId = in.readString();
        String type = in.readString();
        // A null string stands for a null type, matching how writeToParcel writes it.
        uploadType = type == null ? null : UploadOperationType.valueOf(type);
        String sourceTypeName = in.readString();
        sourceType = sourceTypeName == null ? null : UploadSourceType.valueOf(sourceTypeName);
        List items = new ArrayList();
        // MediaItem's class loader lets the parcel rebuild the media item classes.
        in.readList(items, MediaItem.class.getClassLoader());
        mediaItems = ImmutableList.copyOf(items);
        List bundleList = new ArrayList();
        in.readList(bundleList, UploadOperation.class.getClassLoader());
        // An empty bundle list is kept as null rather than as an empty list.
        bundles = bundleList.isEmpty() ? null : ImmutableList.copyOf(bundleList);
        targetId = in.readLong();
        source = in.readString();
        mediaSource = in.readString();
        postType = in.readString();
        publishParams = in.readParcelable(PublishPostParams.class.getClassLoader());
        editParams = in.readParcelable(EditPostParams.class.getClassLoader());
        viewerContext = in.readParcelable(ViewerContext.class.getClassLoader());
        optimistic = in.readInt() != 0;
        waitForWifi = in.readInt() != 0;
        published = in.readInt() != 0;
        shortFormVideo = in.readInt() != 0;
        // The stats fields are read in the same order as the writes that start with
        // stats.startTime.
        stats.startTime = in.readLong();
        stats.lastAttemptTime = in.readLong();
        stats.lastUserAttemptTime = in.readLong();
        stats.userAttemptCount = in.readInt();
        stats.networkRetryCount = in.readInt();
        stats.totalRetryCount = in.readInt();
        stats.interruptedCount = in.readInt();
        stats.totalInterruptedCount = in.readInt();
        stats.failureCount = in.readInt();
        stats.mayAutoRetry = in.readInt() != 0;
        // Each of these nested parcelables comes back null when null was written.
        interruptionCause = in.readParcelable(UploadInterruptionCause.class.getClassLoader());
        uploadRecords = in.readParcelable(UploadRecords.class.getClassLoader());
        shortsPostParams = in.readParcelable(com.facebook.shortformvideo.publish.model.ShortsPostParams.class.getClassLoader());
    }

    /** 0 when the upload carries no video, 1 when it carries only videos, 2 when photos and videos. */
    public int getUploadType() {
        // Counts the video items. For example, 3 items with 1 video give 2, 2 items that are both
        // videos give 1, and an empty list gives 0.
        int videos = 0;
        for (Object item : mediaItems) {
            if (item instanceof VideoItem) {
                videos++;
            }
        }
        if (videos == 0) {
            return 0;
        }
        return videos == mediaItems.size() ? 1 : 2;
    }

    public String getSource() {
        return source;
    }

    public boolean isMultimedia() {
        // Both multimedia source types count.
        return sourceType == UploadSourceType.MULTIMEDIA || sourceType == UploadSourceType.FH_MULTIMEDIA;
    }

    public boolean isVideo() {
        return uploadType == UploadOperationType.VIDEO;
    }

    public boolean isShortFormVideo() {
        return shortFormVideo;
    }

    /** Optimistic uploads are never kept for a retry. */
    public boolean isRetryable() {
        return !optimistic;
    }

    public boolean hasFailedAndRetryMightWork() {
        // False when no interruption cause has been recorded.
        return interruptionCause != null && interruptionCause.retryMightWork;
    }

    public boolean isNetworkError() {
        return interruptionCause != null && interruptionCause.networkError;
    }

    public void setInterruptionCause(UploadInterruptionCause cause) {
        interruptionCause = cause;
    }

    public static UploadOperation loadFromFile(File file) throws IOException {
        // Sizes the buffer from the file length and reads the whole file into memory.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked, so reading loops; end of stream
            // before the buffer is full throws.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    throw new IOException("Short read of " + file);
                }
                read += n;
            }
        }
        Parcel parcel = Parcel.obtain();
        try {
            // unmarshall leaves the position at the end of the data; without the reset to 0, the
            // constructor would read past the data.
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return new UploadOperation(parcel);
        } finally {
            // Recycling in finally returns the parcel even when the constructor throws.
            parcel.recycle();
        }
    }

    public void writeToFile(File file) throws IOException {
        Parcel parcel = Parcel.obtain();
        try {
            // The parcel is filled first and then marshalled to bytes in one piece, which
            // loadFromFile unmarshalls back.
            writeToParcel(parcel, 0);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // FileOutputStream truncates the file, so the old contents are replaced rather
                // than appended to.
                out.write(parcel.marshall());
            }
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the wire format; the parcel constructor reads these fields in this exact
        // sequence.
        out.writeString(waterfallId);
        out.writeString(uploadType == null ? null : uploadType.name());
        out.writeString(sourceType == null ? null : sourceType.name());
        // writeList tags each element with its type so that readList can rebuild it.
        out.writeList(mediaItems);
        out.writeList(bundles);
        out.writeLong(targetId);
        out.writeString(source);
        out.writeString(mediaSource);
        out.writeString(postType);
        out.writeParcelable(publishParams, flags);
        out.writeParcelable(editParams, flags);
        out.writeParcelable(viewerContext, flags);
        out.writeInt(optimistic ? 1 : 0);
        out.writeInt(waitForWifi ? 1 : 0);
        out.writeInt(published ? 1 : 0);
        out.writeInt(shortFormVideo ? 1 : 0);
        // Stats fields follow in the fixed order the parcel constructor expects.
        out.writeLong(stats.startTime);
        out.writeLong(stats.lastAttemptTime);
        out.writeLong(stats.lastUserAttemptTime);
        out.writeInt(stats.userAttemptCount);
        out.writeInt(stats.networkRetryCount);
        out.writeInt(stats.totalRetryCount);
        out.writeInt(stats.interruptedCount);
        out.writeInt(stats.totalInterruptedCount);
        out.writeInt(stats.failureCount);
        out.writeInt(stats.mayAutoRetry ? 1 : 0);
        out.writeParcelable(interruptionCause, flags);
        out.writeParcelable(uploadRecords, flags);
        out.writeParcelable(shortsPostParams, flags);
    }
}
