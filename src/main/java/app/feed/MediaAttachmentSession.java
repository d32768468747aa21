/*
 * Turns a content Uri into a MediaItem on the shared task runner and reports the result to the
 * callback. done is never set here; MediaAttachmentHelper's callbacks set it once the task
 * finishes.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.google.common.util.concurrent.FutureCallback;

/** One attachment being added: its content's type is read in the background, then it becomes a MediaItem. */
public final class MediaAttachmentSession {
    public final TaskRunner3 tasksManager;
    public final Uri uri;
    public boolean done;

    public MediaAttachmentSession(InjectorContext injector, Uri uri) {
        this.tasksManager = TaskRunner3.getInstance(injector);
        this.uri = uri;
    }

    public void start(Context context, FutureCallback<MediaItem> callback) {
        tasksManager.runTask("attach_media", () -> {
            MediaData data = new MediaData();
            data.mUri = uri;
            String type = context.getContentResolver().getType(uri);
            data.mMimeType = new MimeType(type != null ? type : "image/*");
            return new MediaItem(new LocalMediaData(data));
        }, callback);
    }
}
