/*
 * Entry point for uploading a profile video, created once per scope through a SingletonHolder.
 * uploadProfileVideo checks the viewer context and the thumbnail and reads the thumbnail bytes. It
 * then chains three stages: ProfileVideoTranscodeTask on the background executor,
 * ProfileVideoThumbnailTransform on the thread that completes the transcode, and
 * ProfileVideoUploadCallback on the UI-thread executor. Those stages reach back into this object's
 * fields for their collaborators, including a static TranscodeQueue and one TranscodeOptions
 * instance that every transcode of this uploader shares.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProfileVideoUploader {
    public static SingletonHolder sInstanceHolder;
    public final Context appContext;
    public final MediaLogger mediaLogger;
    public final UploadManager uploadManager;
    public final ViewerContext viewerContext;
    public final SoftErrorReporter errorReporter;
    public final APAProviderShape0S0000000 sessionProvider;
    public final ProfileVideoStore videoStore;
    public final MillisClock clock;
    public final FutureExecutor backgroundExecutor;
    public final FutureExecutor callbackExecutor;
    public final TempFileFactory tempFileFactory;
    public final WeakListenerRegistry mediaHelper;
    public final MediaMetadataSource mediaMetadataSource;
    public final TranscodeQueue transcodeQueue;
    public final TranscodeOptions transcodeOptions;
    public final UriListSource transcodeFilters;

    /**
     * Resolves every collaborator from the injector, except clock, which is fixed to the system
     * clock.
     */
    public ProfileVideoUploader(InjectorContext injector) {
        this.appContext = ContextProvider.getAppContext(injector);
        this.mediaLogger = new MediaLogger(injector);
        this.uploadManager = UploadManager.getInstance(injector);
        this.viewerContext = ViewerContextProvider.getInstance(injector).getViewerContext();
        this.errorReporter = SoftErrorReporterModule.getInstance(injector);
        this.sessionProvider = new APAProviderShape0S0000000(injector, 845);
        this.videoStore = ProfileVideoStore.getInstance(injector);
        this.clock = SystemMillisClock.INSTANCE;
        this.backgroundExecutor = ExecutorModule.getBackgroundExecutor(injector);
        this.callbackExecutor = ExecutorModule.getUiThreadExecutor(injector);
        this.tempFileFactory = TempFileFactory.getInstance(injector);
        this.mediaHelper = WeakListenerRegistry.getInstance(injector);
        this.mediaMetadataSource = new MediaMetadataReader(injector);
        // The static queue is built lazily, with a check both before and inside the class lock,
        // and only when the scope guard is granted. It is built from the application injector, and
        // uploaders created afterwards read the same instance.
        if (TranscodeQueue.sInstance == null) {
            synchronized (TranscodeQueue.class) {
                SingletonScopeGuard guard = SingletonScopeGuard.enter(TranscodeQueue.sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        TranscodeQueue.sInstance = new TranscodeQueue(applicationInjector);
                    } finally {
                        // The guard is exited even if the queue constructor throws.
                        guard.exit();
                    }
                }
            }
        }
        this.transcodeQueue = TranscodeQueue.sInstance;
        this.transcodeOptions = new TranscodeOptions();
        this.transcodeFilters = new UriListSource(injector);
    }

    /**
     * Returns the cached uploader, building it under the class lock when needsCreation says so.
     * The holder is unlocked in finally, so a throwing constructor does not leave it locked.
     */
    public static final ProfileVideoUploader getInstance(InjectorContext injectorLike) {
        synchronized (ProfileVideoUploader.class) {
            sInstanceHolder = SingletonHolder.ensure(sInstanceHolder);
            try {
                if (sInstanceHolder.needsCreation(injectorLike)) {
                    // The constructor receives the injector returned by the holder, not the
                    // caller's injectorLike.
                    sInstanceHolder.A00 = new ProfileVideoUploader((InjectorContext) sInstanceHolder.get());
                }
                return (ProfileVideoUploader) sInstanceHolder.A00;
            } finally {
                sInstanceHolder.unlock();
            }
        }
    }

    /**
     * Problems found before any work starts are reported to errorReporter and the method returns
     * normally. These are a missing or page viewer context, missing editing data or thumbnail
     * path, and an IOException while reading the thumbnail. Results arrive asynchronously and
     * nothing is returned.
     */
    public final void uploadProfileVideo(Uri uri, VideoCreativeEditingData videoCreativeEditingData, int temporaryVideoDurationMs, int thumbnailTimeMs, String caption, long expirationTime, String uploadId) {
        ViewerContext context = this.viewerContext;
        if (context == null || context.mIsPageContext) {
            this.errorReporter.report("not_valid_vc", "User VC must be set");
        } else if (videoCreativeEditingData == null || Strings.isNullOrEmpty(videoCreativeEditingData.thumbnailPath)) {
            this.errorReporter.report("no_thumbnail_provided", "No video thumbnail provided");
        } else {
            File file = new File(videoCreativeEditingData.thumbnailPath);
            // A missing file has length 0 and then fails to open with FileNotFoundException, which
            // the catch below reports.
            byte[] thumbnailBytes = new byte[((int) file.length())];
            try {
                InputStream fileInputStream = new FileInputStream(file);
                // The stream is closed on both paths. A close failure during an error is
                // swallowed, so the original error is the one rethrown.
                try {
                    fileInputStream.read(thumbnailBytes);
                } catch (Throwable error) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable ignored) {
                    }
                    throw error;
                }
                fileInputStream.close();
            } catch (IOException e) {
                this.errorReporter.report("failure_load_thumbnail", "Failed to load thumbnail");
                return;
            }
            // The transcode runs on the background executor, and its TranscodeResult feeds the
            // thumbnail transform.
            ListenableFuture transcodeFuture = this.backgroundExecutor.submit(new ProfileVideoTranscodeTask(this, uri, videoCreativeEditingData, temporaryVideoDurationMs));
            // The transform receives its own copy of the bytes rather than the array read above.
            byte[] thumbnailCopy = ((byte[]) thumbnailBytes.clone());
            // DirectExecutor runs the transform on whichever thread completes the transcode
            // future. The upload callback then runs on callbackExecutor with the same uploadId.
            FutureCallbacks.addCallback(Futures.transform(transcodeFuture, new ProfileVideoThumbnailTransform(this, uri, thumbnailCopy, thumbnailTimeMs, videoCreativeEditingData, uploadId, caption, expirationTime), DirectExecutor.INSTANCE), new ProfileVideoUploadCallback(this, uploadId), this.callbackExecutor);
        }
    }
}
