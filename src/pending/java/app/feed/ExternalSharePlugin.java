/*
 * Handles two media events from the thread view. A share event wraps the media in single-photo
 * share params and dispatches an event that opens the share sheet, if the params provider fills
 * the params. A save event picks a free file name in the download directory and downloads the
 * media URI into that file. The outcome passes through a transform and then a callback, both on
 * the plugin's executor. Both paths log and stop when the media's MIME type is null.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.os.Environment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class ExternalSharePlugin implements ThreadViewPlugin {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ExternalSharePlugin");
    public final ShareParamsProvider shareParamsProvider;
    public final MediaDownloader downloader;
    public final MediaFileHelper fileHelper;
    public final Context context;
    public final ExecutorService executor;

    @Override
    public final void onDetach(PluginDispatcher dispatcher) {
    }

    public ExternalSharePlugin(ExternalSharePluginBuilder pluginBuilder) {
        this.shareParamsProvider = pluginBuilder.shareParamsProvider;
        this.downloader = pluginBuilder.downloader;
        this.context = pluginBuilder.context;
        this.fileHelper = pluginBuilder.fileHelper;
        this.executor = pluginBuilder.executor;
    }

    @Override
    public final void onEvent(PluginDispatcher dispatcher, PluginEvent event, PluginStateStore stateStore) {
        MediaResource mediaResource;
        if (event instanceof ShareMediaEvent) {
            mediaResource = ((ShareMediaEvent) event).mediaResource;
            String mimeType = mediaResource.mimeType;
            if (mimeType != null) {
                if (!mimeType.startsWith("image/") && !mimeType.startsWith("video/")) {
                    Logger2.logFormatted("ExternalSharePlugin", "Unsupported mimetype {%s}", mimeType);
                }
                PhotoShareParams shareParams = new PhotoShareParams();
                // If populate returns false, handling ends with no share sheet and no log.
                if (this.shareParamsProvider.populate(shareParams)) {
                    PhotoBuilder photoBuilder = new PhotoBuilder();
                    photoBuilder.mediaResource = mediaResource;
                    // The share always carries exactly one photo, built around the event's media
                    // resource.
                    shareParams.photos = ImmutableList.of(new Photo(photoBuilder));
                    PluginEvents.dispatch(dispatcher, new OpenShareSheetEvent(shareParams));
                    return;
                }
                return;
            }
            Logger2.logMessage("ExternalSharePlugin", "Mimetype was null");
        } else if (event instanceof SaveMediaEvent) {
            File file;
            ListenableFuture future;
            mediaResource = ((SaveMediaEvent) event).mediaResource;
            String mimeType = mediaResource.mimeType;
            if (mimeType != null) {
                if (!mimeType.startsWith("image/")) {
                    Logger2.logFormatted("ExternalSharePlugin", "Unsupported mimetype {%s}", mimeType);
                }
                MediaFileHelper helper = this.fileHelper;
                Context appContext = this.context;
                file = null;
                // Saving needs mounted external storage and the storage permission. If either is
                // missing, file stays null and the event ends with no download and no callback.
                boolean equals = "mounted".equals(Environment.getExternalStorageState());
                if (equals && MediaFileHelper.hasStoragePermission(helper, appContext)) {
                    File directory = MediaFileHelper.downloadDirectory;
                    File candidate = new File(directory, MediaFileHelper.newFileName(helper));
                    int i = 0;
                    // A taken name gets up to two fresh tries.
                    while (candidate.exists() && i < 2) {
                        candidate = new File(directory, MediaFileHelper.newFileName(helper));
                        i++;
                    }
                    // Creates the directory and any parents if they are absent; mkdirs returns
                    // false when the directory already exists, and that result is ignored.
                    directory.mkdirs();
                    // If the candidate still exists here, the first name and both retries were
                    // taken, so file stays null and the save is abandoned.
                    if (!candidate.exists()) {
                        file = candidate;
                    }
                }
                if (file != null) {
                    // SaveToFileHandler is given this plugin and the chosen file for the download.
                    DownloadRequest request = new DownloadRequest(mediaResource.uri, new SaveToFileHandler(this, file), CALLER_CONTEXT);
                    try {
                        future = this.downloader.download(request).getFuture();
                    } catch (IOException e) {
                        future = FutureCallbacks.failedFuture(new RuntimeException("Could not download the file"));
                    }
                    // DownloadResultTransform first maps the raw download result, and
                    // SaveResultCallback then receives it along with the dispatcher; both steps
                    // run on the injected executor.
                    FutureCallbacks.addCallback(Futures.transform(future, new DownloadResultTransform(this), this.executor), new SaveResultCallback(this, dispatcher), this.executor);
                    return;
                }
                return;
            }
            Logger2.logMessage("ExternalSharePlugin", "Mimetype was null");
        }
    }
}
