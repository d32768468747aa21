/*
 * Applies the result of an activity started from the feedback screen once this callback succeeds.
 * onSuccess first marks the composer as having attached media when request 954 returned media
 * items. Then, for RESULT_OK only, it routes on requestCode into the presenter of the comments
 * helper: transliterated text, place selections, media or file picks, a built media result, or a
 * picked mention. queryFilePath runs a content query for the data column and is used by the file
 * branch to turn document and content URIs into local paths. onFailure does nothing.
 */
package app.feed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.media.MediaItem;
import com.facebook.user.model.Name;
import com.facebook.work.feedback.comments.WorkFileItem;

import java.io.File;
import java.io.IOException;

public final class ActivityResultDispatcher2 implements ResultCallback8 {

    public final FeedbackFragment host;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultDispatcher2(FeedbackFragment h, int request, int result, Intent d) {
        this.host = h;
        this.requestCode = request;
        this.resultCode = result;
        this.data = d;
    }

    @Override
    public final void onSuccess(Object res) {
        // Once the host is destroyed nothing is applied, not even the composer flag.
        if (host.destroyed) return;

        ComposerController c = host.composerController;
        if (c != null) {
            MediaItem mi = null;
            // Only the first parcelable in the list is checked; an empty list gives null and
            // leaves the composer flag unchanged.
            if (resultCode == Activity.RESULT_OK && requestCode == 954) {
                mi = (MediaItem) CollectionUtils2.first(data.getParcelableArrayListExtra("extra_media_items"), null);
            }
            if (mi != null) {
                ComposerController.setMediaAttached(c, true);
            }
        }

        ComponentsCommentsHelper helper = host.commentsHelper;
        int rc = requestCode;
        int res2 = resultCode;
        Intent data = this.data;

        MediaComposerPresenter presenter = helper.composerPresenter;
        // Every branch below needs RESULT_OK; a cancelled or failed result stops here, after the
        // composer step above.
        if (res2 != Activity.RESULT_OK) {
            return;
        }

        // Routing by code: 1 goes to the transliteration branch at the bottom, 5111 submits
        // places, 5112 sets place recommendations, 954 takes media items, 9473 picks a file, 1245
        // adds a built result, 45654 adds a mention, and any other code is ignored.
        if (rc != 1) {
            if (rc != 5111) {
                if (rc != 5112) {
                    if (rc != 954) {
                        if (rc != 9473) {
                            if (rc != 1245) {
                                if (rc != 45654) {
                                    return;
                                }
                                // Mention picker result
                                if (!data.hasExtra("mention_user_id") || !data.hasExtra("mention_user_name")) {
                                    return;
                                }
                                MentionEntity mention = new MentionEntity();
                                mention.type = MentionType.USER;
                                mention.name = new Name(data.getStringExtra("mention_user_name"));
                                try {
                                    // The user id must parse as a long; a non-numeric id drops the
                                    // mention without any report.
                                    mention.userId = Long.parseLong(data.getStringExtra("mention_user_id"));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                Handler h2 = (Handler) ServiceLocator2.getService(0, 8286, presenter.serviceContext);
                                // The mention reaches the presenter through a Handler after 100 ms
                                // instead of being applied on this call.
                                h2.postDelayed(new MentionRunnable(presenter, mention), 100L);
                                return;
                            }

                            // buildResult may return null, in which case addMedia is called with
                            // null for both the item and the extras.
                            CacheTarget built = MediaComposerPresenter.buildResult(presenter, res2, data);
                            presenter.mediaSink.addMedia(built != null ? (MediaItem) built.item : null,
                                    built != null ? (Bundle) built.extras : null);
                            return;
                        }

                        // File picker return
                        MediaSink sink = presenter.mediaSink;
                        FileSelectionHelper fsh = (FileSelectionHelper) ServiceLocator2.getService(8, 33361, presenter.serviceContext);

                        MediaItem result = null;
                        String dataStr = data.getDataString();
                        String path = null;
                        try {
                            // Resolve content/document URIs to file paths
                            Context ctx = fsh.context;
                            android.net.Uri uri = data.getData();
                            // Resolution tries document URIs by provider authority, then any other
                            // content URI, then file URIs; any other scheme, or no URI, leaves
                            // path null.
                            if (uri == null) {
                                path = null;
                            } else if (DocumentsContract.isDocumentUri(ctx, uri)) {
                                String docId = DocumentsContract.getDocumentId(uri);
                                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                                    // For example docId "primary:DCIM/a.jpg" splits into "primary"
                                    // and "DCIM/a.jpg", which gives the external storage directory
                                    // plus "/DCIM/a.jpg"; any other volume name gives no path.
                                    String[] split = docId.split(":");
                                    String type = split[0];
                                    if ("primary".equalsIgnoreCase(type)) {
                                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                                    } else {
                                        path = null;
                                    }
                                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                    // A docId that is not a number throws NumberFormatException,
                                    // which is an IllegalArgumentException, so the catch below
                                    // turns it into a null path.
                                    android.net.Uri contentUri = ContentUris.withAppendedId(
                                            Uri.parse("content://downloads/public_downloads"),
                                            Long.parseLong(docId));
                                    path = queryFilePath(ctx, contentUri, null, null);
                                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                    // A docId such as "image:42" selects the image table and
                                    // queries the row whose _id is 42.
                                    String[] split = docId.split(":");
                                    String type = split[0];
                                    android.net.Uri contentUri;
                                    if ("image".equals(type)) {
                                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("video".equals(type)) {
                                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    } else if ("audio".equals(type)) {
                                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    } else {
                                        // This exception is caught below, so an unknown media type
                                        // falls back to the FileResolver path.
                                        throw new IllegalArgumentException("Unrecognized media type");
                                    }
                                    path = queryFilePath(ctx, contentUri, "_id=?", new String[]{split[1]});
                                } else {
                                    path = null;
                                }
                            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                                    // For this one authority the last path segment is taken as the
                                    // path, with no query.
                                    path = uri.getLastPathSegment();
                                } else {
                                    path = queryFilePath(ctx, uri, null, null);
                                }
                            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                                path = uri.getPath();
                            } else {
                                path = null;
                            }
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            path = null;
                        }
                        // A path that is an http or https URL is not a local file, so it is
                        // cleared and the resolver is used instead.
                        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
                            // Remote URLs are not local file paths
                            path = null;
                        }

                        File f;
                        if (path != null) {
                            f = new File(path);
                        } else {
                            try {
                                // If the resolver throws IOException, f stays null and nothing is
                                // added to the sink.
                                FileResolver resolver = (FileResolver) ServiceLocator2.getService(0, 25329, fsh.scope);
                                f = resolver.resolve(dataStr);
                            } catch (IOException e) {
                                e.printStackTrace();
                                f = null;
                            }
                        }

                        if (f != null) {
                            // Media already known to the store is preferred; otherwise a new
                            // WorkFileItem is made after the selection event is logged, so the
                            // event is logged even when that constructor throws.
                            MediaItem found = fsh.mediaStore.findMedia(Uri.fromFile(f), MediaSource.DEFAULT);
                            if (found != null) {
                                result = found;
                            } else {
                                try {
                                    fsh.analytics.logger.logAction(AnalyticsEvent7.FILE_SELECTED, "file_selected");
                                    result = new WorkFileItem(f, null);
                                } catch (IOException e) {
                                    fsh.errorReporter.softReport(FileSelectionHelper.class.getName(), e);
                                }
                            }
                        }

                        if (result != null) {
                            sink.addMedia(result, null);
                        }
                        return;
                    }

                    // Media picker return
                    CacheTarget cache;
                    // An items extra wins and only its first item is used, with null extras;
                    // without it a result is built only when the feature gate is on, else addMedia
                    // gets two nulls.
                    if (data.hasExtra("extra_media_items")) {
                        MediaItem mi = (MediaItem) CollectionUtils2.first(data.getParcelableArrayListExtra("extra_media_items"), null);
                        cache = CacheTarget.of(mi, null);
                    } else {
                        FeatureGate4 gate = (FeatureGate4) ServiceLocator2.getService(7, 16478, presenter.serviceContext);
                        if (gate.isEnabled()) {
                            cache = MediaComposerPresenter.buildResult(presenter, Activity.RESULT_OK, data);
                        } else {
                            cache = null;
                        }
                    }
                    presenter.mediaSink.addMedia(cache != null ? (MediaItem) cache.item : null,
                            cache != null ? (Bundle) cache.extras : null);
                    return;
                }

                // Place recommendations selection return
                CommentComposer composer = presenter.composer;
                // With no composer attached the selected places are dropped.
                if (composer == null) return;
                composer.setPlaceRecommendations(SelectedPlacesHandler.parseSelectedPlaces(data));
                return;
            }

            // The handler is fetched in every case, but places are submitted only when an Intent
            // came back; this is the only branch that checks data for null.
            SelectedPlacesHandler handler = (SelectedPlacesHandler) ServiceLocator2.getService(14, 33888, presenter.serviceContext);
            boolean hasIntent = (data != null);
            if (hasIntent) {
                handler.submitSelectedPlaces(data);
            }
            return;
        }

        // requestCode == 1 : Transliteration result return
        if (data.hasExtra("transliterated_text_with_entities") && presenter.composer != null) {
            GraphQLTextWithEntities tex = (GraphQLTextWithEntities) IntentExtras.getExtra(data, "transliterated_text_with_entities");
            presenter.composer.setInputText(CommentStoryList.toPlainText(tex), true, "");
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // no-op
    }

    /**
     * Queries only the DATA column and returns the value from the first row; it returns null when
     * the resolver returns no cursor or the cursor has no rows.
     */
    public static String queryFilePath(Context ctx, android.net.Uri uri, String selection, String[] selectionArgs) {
        String result = null;
        Cursor cursor = null;
        try {
            String[] columns = {MediaStore.MediaColumns.DATA};
            cursor = ctx.getContentResolver().query(uri, columns, selection, selectionArgs, null);
            if (cursor == null) return null;
            if (!cursor.moveToFirst()) return null;
            // If the DATA column is missing this throws IllegalArgumentException, which the file
            // branch catches and treats as no path.
            int idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            result = cursor.getString(idx);
            return result;
        } finally {
            // The cursor is closed on every path, including the early returns and exceptions.
            if (cursor != null) cursor.close();
        }
    }
}
