/*
 * A Callable that turns device media into thumbnails. It opens a cursor for all media, loads up to
 * limit items and builds an immutable list of Thumbnail models with uri, date taken, source type,
 * video flag, mime type, dimensions and, for videos, a duration text. The cursor is closed on both
 * the normal and the throwing path. With no cursor the result is an empty list.
 */
package app.feed;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

public final class ThumbnailLoader implements Callable {
    public final VideoHomeController controller;
    public final FolderQueryService queryService;
    public final int limit;

    public ThumbnailLoader(VideoHomeController videoHomeController, FolderQueryService folderQueryService, int limit) {
        this.controller = videoHomeController;
        this.queryService = folderQueryService;
        this.limit = limit;
    }

    @Override
    public final Object call() throws Exception {
        // A null cursor skips all work and falls through to the empty list at the end.
        Cursor cursor = this.queryService.openCursor(MediaFilter.ALL);
        if (cursor != null) {
            ImmutableList build;
            try {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                FolderQueryService folderQueryService = this.queryService;
                int count = this.limit;
                List<MediaItem> list;
                // Loading under the service's monitor keeps this call from interleaving with other
                // code that synchronizes on the same service object.
                synchronized (folderQueryService) {
                    list = folderQueryService.loadItems(cursor, count, true);
                }
                for (MediaItem mediaItem : list) {
                    // Null entries are skipped, so the result can be shorter than the loaded list.
                    if (mediaItem != null) {
                        Uri uri = Uri.fromFile(new File(mediaItem.getFilePath()));
                        MediaData mediaData = mediaItem.getMediaData();
                        // The flag is 1 only when media data exists and its type is Video; it is
                        // also stored as the thumbnail's video flag.
                        int isVideo = 0;
                        if (mediaData != null) {
                            isVideo = 1;
                            if (mediaData.mType != MediaKind.Video) {
                                isVideo = 0;
                            }
                        }
                        String durationText = null;
                        if (isVideo == 1) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(uri.getPath());
                                long durationMs = VideoDurationReader.readDuration(retriever);
                                // Any leftover milliseconds round the seconds up before the split.
                                // For example, 61500 ms gives 61 s and 500 ms, then 62 s, which
                                // formats as "01:02"; exactly 60000 ms gives "01:00". Minutes are
                                // not capped, so 3600000 ms gives "60:00".
                                long seconds = durationMs / 1000;
                                long millis = durationMs % 1000;
                                // Partial seconds round up before splitting into minutes and seconds
                                if (millis != 0) {
                                    seconds++;
                                }
                                long minutes = seconds / 60;
                                long remainingSeconds = seconds % 60;
                                durationText = StringFormatUtil.formatStrLocaleSafe("%02d:%02d", Long.valueOf(minutes), Long.valueOf(remainingSeconds));
                            } catch (RuntimeException unused) {
                                // A RuntimeException from setting the source or reading the
                                // duration leaves the placeholder "--:--" instead of failing the
                                // whole list.
                                durationText = "--:--";
                            } finally {
                                // Releases the retriever whether or not reading succeeded.
                                retriever.release();
                            }
                        }
                        ThumbnailBuilder thumbnailBuilder = new ThumbnailBuilder();
                        thumbnailBuilder.uri = uri;
                        thumbnailBuilder.dateTakenMs = mediaItem.localData.mDateTakenMs;
                        // The source type is the decimal string of REMOTE_MEDIA's value.
                        thumbnailBuilder.sourceType = Long.toString(MediaSource.REMOTE_MEDIA.getValue());
                        thumbnailBuilder.videoFlag = isVideo;
                        // Mime type and dimensions come from the item's media data, fetched again
                        // here.
                        MediaData thumbnailData = mediaItem.getMediaData();
                        thumbnailBuilder.mimeType = thumbnailData.mMimeType;
                        thumbnailBuilder.durationText = durationText;
                        thumbnailBuilder.width = thumbnailData.mWidth;
                        thumbnailBuilder.height = thumbnailData.mHeight;
                        builder.add(new Thumbnail(thumbnailBuilder));
                    }
                }
                build = builder.build();
            } catch (Throwable th) {
                // Close errors are swallowed so the original throwable is the one rethrown.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable unused2) {
                    }
                }
                throw th;
            }
            // On success the cursor is closed only after the list is fully built.
            cursor.close();
            return build;
        }
        return ImmutableList.of();
    }
}
