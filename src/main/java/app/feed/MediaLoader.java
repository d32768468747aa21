/*
 * Loads device media from Android's MediaStore for pickers. loadMedia either runs queryMedia on
 * the calling thread or hands a MediaStoreQueryTask to the task runner. queryMedia picks one of
 * three query shapes (explicit media ids, no filters, or bucket filters), may prepend a camera
 * placeholder row, and then delivers the cursor to the listener directly or through the
 * dispatcher. fetchFolders submits folder work the same way. The static queryBuckets groups
 * MediaStore rows into Folder entries by bucket id. Every service is looked up from serviceHolder
 * at the point of use.
 */
package app.feed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.ipc.media.data.MimeType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MediaLoader {
    /**
     * Scoped provider that the ContentResolver, FolderQueryService, dispatcher and task runner are
     * looked up from on each call.
     */
    public ScopedProvider2 serviceHolder;

    public MediaLoader(InjectorContext injector) {
        serviceHolder = new ScopedProvider2(7, injector);
    }

    /**
     * Fills buckets with one Folder per bucket id from the rows at uri. When attachmentIds
     * lists name prefixes, buckets whose display name starts with a prefix are merged under that
     * prefix, and their real ids are collected in buckets3 under the same key.
     */
    public static final void queryBuckets(MediaLoader loader, Uri uri, String[] projection, Map buckets, MediaFilter filter, Map buckets3, List attachmentIds) {
        String selection;
        ContentResolver resolver = (ContentResolver) ServiceLocator2.getInstance(3, 8306, loader.serviceHolder);
        // The raw ordinal is checked for 3 first, and that check takes priority. Every other
        // filter goes through MediaFilterSwitchMap, so cases 4 to 6 are mapped values, not
        // ordinals.
        int ordinal = filter.ordinal();
        int filterCase = MediaFilterSwitchMap.SWITCH_MAP[ordinal];
        if (ordinal == 3) {
            // Excludes only the GIF MIME type, giving a clause of the form mime_type != '<GIF
            // string>'.
            selection = StringFormatUtil.formatStrLocaleSafe("%s != '%s'", "mime_type", MimeType.GIF.toString());
        } else {
            switch (filterCase) {
                case 4:
                    selection = StringFormatUtil.formatStrLocaleSafe("%s NOT IN ('%s','%s')", "mime_type", MimeType.GIF.toString(), MimeType.WEBP.toString());
                    break;
                case 5:
                    selection = StringFormatUtil.formatStrLocaleSafe("%s NOT IN ('%s','%s')", "mime_type", MimeType.MP4.toString(), MimeType.WEBP.toString());
                    break;
                case 6:
                    selection = StringFormatUtil.formatStrLocaleSafe("%s NOT IN ('%s','%s','%s')", "mime_type", MimeType.GIF.toString(), MimeType.WEBP.toString(), MimeType.MP4.toString());
                    break;
                // Any other filter leaves selection null, so the resolver returns every row at
                // uri.
                default:
                    selection = null;
                    break;
            }
        }
        Cursor cursor = resolver.query(uri, projection, selection, null, null);
        // A null cursor leaves buckets and buckets3 untouched.
        if (cursor != null) {
            try {
                // Column indexes for the bucket name and bucket ID
                final int columnIndex1 = cursor.getColumnIndex("bucket_display_name");
                final int columnIndex2 = cursor.getColumnIndex("bucket_id");
                while (cursor.moveToNext()) {
                    String bucketName = cursor.getString(columnIndex1);
                    String bucketId = cursor.getString(columnIndex2);
                    Folder albumItem = new Folder(bucketId, "", 0, bucketName);
                    if (buckets3 != null && attachmentIds != null && !attachmentIds.isEmpty()) {
                        // Prefixes are tested in list order, and bucketName is reassigned on a
                        // match. With prefixes Cam then Camera, the bucket "Camera Roll" matches
                        // Cam and its name becomes "Cam", so Camera no longer matches.
                        for (final String filterPrefix : (List<String>) attachmentIds) {
                            if (bucketName != null && bucketName.startsWith(filterPrefix)) {
                                if (!buckets3.containsKey(filterPrefix)) {
                                    buckets3.put(filterPrefix, new ArrayList(Collections.singletonList(bucketId)));
                                } else {
                                    List bucketIds = (List)buckets3.get(filterPrefix);
                                    // An id already collected is not added twice, and the put
                                    // stores the same list object again.
                                    if (bucketIds != null && !bucketIds.contains(bucketId)) {
                                        bucketIds.add(bucketId);
                                        buckets3.put(filterPrefix, bucketIds);
                                    }
                                }
                                // Matching buckets are grouped under the prefix itself
                                albumItem = new Folder(filterPrefix, "", 0, filterPrefix);
                                bucketName = filterPrefix;
                                bucketId = filterPrefix;
                            }
                        }
                    }
                    // If the bucket doesn't already exist in the map, add it
                    if (!buckets.containsKey(bucketId)) {
                        // The first row wins. A later row with the same id, or another bucket
                        // merged under the same prefix, keeps the Folder stored first.
                        buckets.put(bucketId, albumItem);
                    }
                }
            } finally {
                // Ensure the cursor is closed when done to avoid resource leaks
                cursor.close();
            }
        }
    }

    /**
     * A non-empty filterIds takes precedence over filterIds2 and errorTag2, and an empty one falls
     * through. The cursor goes to listener, or to the dispatcher when forceCameraEntry is set.
     */
    public static void queryMedia(MediaLoader loader, ImmutableList filterIds, MediaFilter filterType, String errorTag, int limit, boolean byID, boolean showCameraEntry, MediaStoreLoadListener listener, boolean forceCameraEntry, ImmutableList filterIds2, String errorTag2) {
        Cursor cursor;
        if (filterIds != null && !filterIds.isEmpty()) {
            // Restrict the query to the given media ids
            StringBuilder builder = new StringBuilder("_id IN (");
            Iterator iterator = filterIds.iterator();
            while (iterator.hasNext()) {
                builder.append((String) iterator.next());
                builder.append(",");
            }
            // The loop leaves a trailing comma: ids 5 and 9 give "_id IN (5,9," and then "_id IN
            // (5,9)". The list is non-empty here, so there is always a comma to remove.
            builder.deleteCharAt(builder.length() - 1);
            builder.append(")");
            cursor = ((FolderQueryService) ServiceLocator2.getInstance(1, 24998, loader.serviceHolder)).query(filterType, errorTag, builder.toString(), null, limit);
        } else if ((filterIds2 == null || filterIds2.isEmpty()) && errorTag2 == null) {
            cursor = ((FolderQueryService) ServiceLocator2.getInstance(1, 24998, loader.serviceHolder)).query(filterType, errorTag, null, "_id", limit);
        } else {
            FolderQueryService cursorLoader = (FolderQueryService) ServiceLocator2.getInstance(1, 24998, loader.serviceHolder);
            String selection = MediaFilterSelections.forFilter(filterType);
            if (filterIds2 != null && !filterIds2.isEmpty()) {
                // Restrict the query to the given buckets
                String bucketSelection = selection + StringFormatUtil.formatStrLocaleSafe(" AND %s IN ('%s'", "bucket_id", filterIds2.get(0));
                for (int index = 1; index < filterIds2.size(); index++) {
                    bucketSelection = bucketSelection + StringFormatUtil.formatStrLocaleSafe(", '%s'", filterIds2.get(index));
                }
                selection = bucketSelection + StringFormatUtil.formatStrLocaleSafe(")");
            } else if (!StringUtil.isNullOrEmpty(errorTag2)) {
                selection = selection + StringFormatUtil.formatStrLocaleSafe(" AND %s = '%s'", "bucket_id", errorTag2);
            }
            // The limit is folded into the selection by buildSelection, and rows come from the
            // external Files table ordered by highest _id first.
            String limitedSelection = FolderQueryService.buildSelection(selection, limit);
            ContentResolver resolver = (ContentResolver) ServiceLocator2.getInstance(3, 8306, loader.serviceHolder);
            cursor = resolver.query(MediaStore.Files.getContentUri("external"), FolderQueryService.PROJECTION, limitedSelection, null, "_id DESC");
        }
        // The placeholder row has _id -1 and camera_entry 1 and sits first in the merged cursor,
        // so consumers see it before any media row.
        if (byID || showCameraEntry) {
            // Prepend a placeholder row for the camera entry
            MatrixCursor cameraCursor = new MatrixCursor(new String[]{"_id", "media_type", "mime_type", "camera_entry"});
            cameraCursor.addRow(new Object[]{Integer.valueOf(-1), Integer.valueOf(0), "", Integer.valueOf(1)});
            Cursor[] cursors = {cameraCursor, cursor};
            cursor = new MergeCursor(cursors);
        }
        // Delivery is posted through the dispatcher instead of calling the listener on this
        // thread.
        if (forceCameraEntry) {
            ((ActionDispatcher3) ServiceLocator2.getInstance(6, 8229, loader.serviceHolder)).dispatch(new MediaLoadDelivery(loader, listener, cursor));
            return;
        }
        listener.onMediaLoaded(cursor, null);
    }

    /**
     * Runs asynchronously: the task and callback are submitted as FOLDER_QUERY, and results reach
     * listener through FolderQueryCallback.
     */
    public final void fetchFolders(MediaFilter filter, FolderListener listener, List filterLabels) {
        FolderQueryTask task = new FolderQueryTask(this, filter, filterLabels);
        FolderQueryCallback callback = new FolderQueryCallback(this, listener);
        ((TaskRunner3) ServiceLocator2.getInstance(0, 8893, serviceHolder)).submit(QueryType.FOLDER_QUERY, task, callback);
    }

    public final void loadMedia(MediaFilter filterType, boolean showCameraEntry, MediaStoreLoadListener listener, boolean byID, String errorTag, ImmutableList filterIds, boolean runWithFuture, boolean forceCameraEntry, int limit, ImmutableList filterIds2, String errorTag2) {
        Exception error;
        // Off the dispatch thread the query runs synchronously on the caller's thread. On it, the
        // same work is packaged as a task for the runner.
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(6, 8229, serviceHolder)).isDispatchThread()) {
            try {
                queryMedia(this, filterIds, filterType, errorTag, limit, byID, showCameraEntry, listener, forceCameraEntry, filterIds2, errorTag2);
                return;
            } catch (Exception e) {
                error = e;
            }
        } else {
            MediaStoreQueryTask task = new MediaStoreQueryTask(this, filterIds, filterType, errorTag, limit, byID, showCameraEntry, listener, forceCameraEntry, filterIds2, errorTag2);
            MediaLoadCallback callback = new MediaLoadCallback(this, listener);
            // Without runWithFuture, the task is queued and its result reaches listener through
            // MediaLoadCallback.
            if (!runWithFuture) {
                ((TaskRunner3) ServiceLocator2.getInstance(0, 8893, serviceHolder)).submit(QueryType.MEDIA_STORE_QUERY, task, callback);
                return;
            }
            // task.call() runs here on the dispatch thread, and its result is cast to
            // ListenableFuture before being handed to submitFuture with the callback.
            try {
                ((TaskRunner3) ServiceLocator2.getInstance(0, 8893, serviceHolder)).submitFuture(QueryType.MEDIA_STORE_QUERY, (ListenableFuture) task.call(), callback);
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Reached only by exceptions from the direct query or from task.call(). The listener then
        // receives onLoadFailed and no cursor.
        Logger2.error("TAG", "loadMedia", error);
        listener.onLoadFailed();
    }
}
