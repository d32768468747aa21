/*
 * Walks a list of picked media items and replaces each photo that has an embedded video with a
 * video item that points to an extracted MP4. All other items pass through unchanged. The MP4 is
 * either an existing file in app storage, named after the photo's media-store id, or a new copy of
 * the bytes that follow the found video offset. The rebuilt list keeps the original order and is
 * handed to a MotionPhotoResultTask.
 */
package app.feed;

import android.net.Uri;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class MotionPhotoExtractTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.photos.simplepicker.SimplePickerFragment$16";
    /**
     * Picker fragment that supplies the injection context here and the saver that the result task
     * uses.
     */
    public final DrawerEventType fragment;
    /**
     * Picked items; the output has exactly one entry for each entry in this list, in the same
     * order.
     */
    public final ImmutableList items;
    /**
     * Progress dialog that the result task cancels once extraction is done.
     */
    public final ProgressDialog2 progressDialog;

    public MotionPhotoExtractTask(DrawerEventType drawerEventType, ImmutableList immutableList, ProgressDialog2 progressDialog2) {
        this.fragment = drawerEventType;
        this.items = immutableList;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void run() {
        ImmutableList build;
        DrawerEventType drawerEventType = this.fragment;
        ImmutableCollection immutableCollection = this.items;
        com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = immutableCollection.iterator();
        while (iterator.hasNext()) {
            MediaItem mediaItem = (MediaItem) iterator.next();
            if (mediaItem instanceof PhotoItem) {
                MotionPhotosVideoExtractor motionPhotosVideoExtractor = (MotionPhotosVideoExtractor) ServiceLocator2.getService(14, 25573, drawerEventType.injectionContext);
                String valueOf = String.valueOf(mediaItem.mediaData.mMediaStoreId);
                Uri photoUri = mediaItem.getUri();
                // For example, media-store id 42 gives the name "motion_photo_42.mp4" in the app's
                // private files directory.
                String fileName = new StringBuilder("motion_photo_").append(valueOf).append(".mp4").toString();
                File fileStreamPath = motionPhotosVideoExtractor.context.getFileStreamPath(fileName);
                Uri videoUri;
                // A file left by an earlier extraction is reused as it is, without reading the
                // photo again.
                if (fileStreamPath.exists()) {
                    videoUri = Uri.fromFile(fileStreamPath);
                } else {
                    int offset = MotionPhotosVideoExtractor.findVideoOffset(photoUri);
                    // -1 means no embedded video was found, so the photo stays in the list
                    // unchanged.
                    if (offset == -1) {
                        videoUri = null;
                    } else {
                        // Copy the video part that follows the photo data into app storage.
                        try {
                            byte[] buffer = new byte[4096];
                            // The photo is read from its URI path, so the URI must name a local
                            // file.
                            File file = new File(photoUri.getPath());
                            InputStream input = new FileInputStream(file);
                            // Skipping to the offset leaves only the video bytes to copy.
                            input.skip(offset);
                            OutputStream output = motionPhotosVideoExtractor.context.openFileOutput(fileName, 0);
                            int read;
                            // Copies in 4096-byte chunks until read returns -1 at end of stream;
                            // each write uses only the bytes actually read.
                            while ((read = input.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                            }
                            output.close();
                            input.close();
                            videoUri = Uri.fromFile(motionPhotosVideoExtractor.context.getFileStreamPath(fileName));
                        } catch (IOException e) {
                            Logger2.error("MotionPhotosVideoExtractor", "Error writing motion photo data", e);
                            // The partial file is deleted so a later run cannot pick it up through
                            // the exists() check above.
                            motionPhotosVideoExtractor.context.deleteFile(fileName);
                            videoUri = null;
                        }
                    }
                }
                // A null URI falls through to the add below, which keeps the original photo.
                if (videoUri != null) {
                    LocalMediaDataBuilder localMediaDataBuilder = new LocalMediaDataBuilder();
                    localMediaDataBuilder.mediaStoreId = mediaItem.mediaData.mMediaStoreId;
                    MediaDataBuilder mediaDataBuilder = new MediaDataBuilder();
                    // The new item's id is built from the video file's path and the photo's
                    // media-store id.
                    mediaDataBuilder.setId(new MediaIdKey(videoUri.getPath(), mediaItem.mediaData.mMediaStoreId).toString());
                    mediaDataBuilder.setUri(videoUri);
                    mediaDataBuilder.setMimeType(MimeType.VIDEO_MP4);
                    mediaDataBuilder.setType(MediaKind.Video);
                    localMediaDataBuilder.setMediaData(mediaDataBuilder.build());
                    LocalMediaData localMediaData = localMediaDataBuilder.build();
                    VideoItemBuilder videoItemBuilder = new VideoItemBuilder();
                    videoItemBuilder.localMediaData = localMediaData;
                    builder.add(videoItemBuilder.build());
                    // continue skips the add below, so the photo is replaced by its video rather
                    // than kept next to it.
                    continue;
                }
            }
            // Non-photo items and photos without an extracted video are kept as they are.
            builder.add(mediaItem);
        }
        // The finished list goes to a MotionPhotoResultTask, which is submitted to an executor
        // taken from the injection context.
        build = builder.build();
        ((ExecutorService) ServiceLocator2.getService(27, 8293, this.fragment.injectionContext)).execute(new MotionPhotoResultTask(this, build));
    }
}
