/*
 * Receives the result of the transcode-and-thumbnail chain and turns it into a queued upload. On a
 * non-null CacheTarget it queues the upload operation and starts a ProfileVideoSession for the
 * upload id with a timeout. It then hands the upload result to the ProfileVideoStore and
 * broadcasts an optimistic profile video update. Failure only logs the error.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.upload.operation.UploadOperation;

public final class ProfileVideoUploadCallback implements FutureResultCallback {
    public final ProfileVideoUploader uploader;
    public final String uploadId;

    public ProfileVideoUploadCallback(ProfileVideoUploader profileVideoUploader, String uploadId) {
        this.uploader = profileVideoUploader;
        this.uploadId = uploadId;
    }

    @Override
    public final void onSuccess(Object result) {
        CacheTarget cacheTarget = (CacheTarget) result;
        // A null result ends the callback without queuing an upload or starting a session.
        if (cacheTarget == null) {
            return;
        }
        this.uploader.uploadManager.queueNewUpload((UploadOperation) cacheTarget.operation);
        APAProviderShape0S0000000 sessionProvider = this.uploader.sessionProvider;
        String id = this.uploadId;
        ProfileVideoSession profileVideoSession = new ProfileVideoSession(id, WeakListenerHandler.getInstance(sessionProvider), ProfileVideoStore.getInstance(sessionProvider), WeakListenerRegistry.getInstance(sessionProvider), MainHandlerModule.provideMainHandler(), new APAProviderShape0S0000000(sessionProvider, 844));
        // Both listeners are registered before the timeout is scheduled on the session's handler.
        profileVideoSession.eventBus.register(profileVideoSession.listenerA);
        profileVideoSession.eventBus.register(profileVideoSession.listenerB);
        // 24 hours
        profileVideoSession.handler.postDelayed(profileVideoSession.timeoutRunnable, 86400000L);
        ProfileVideoStore profileVideoStore = this.uploader.videoStore;
        UploadResultData uploadResultData = (UploadResultData) cacheTarget.result;
        // One-time step per store: a saved per-user pref value, if present, is passed to
        // UpdateVideoPrefRunnable on the store's executor, and the key is removed and committed
        // either way. The value is read before the removal, so the runnable still receives it.
        if (!profileVideoStore.initialized) {
            String string = profileVideoStore.prefs.getString((PrefKey) ProfilePrefs.PROFILE_VIDEO_KEY.forUser(profileVideoStore.userSession.mUserId), null);
            if (string != null) {
                profileVideoStore.executor.execute(new UpdateVideoPrefRunnable(profileVideoStore, string));
            }
            PrefsEditor edit = profileVideoStore.prefs.edit();
            edit.remove((PrefKey) ProfilePrefs.PROFILE_VIDEO_KEY.forUser(profileVideoStore.userSession.mUserId));
            edit.commit();
            profileVideoStore.initialized = true;
        }
        // The store is refreshed before the new result is set, and listeners are notified only
        // after both steps.
        ProfileVideoStore.refresh(profileVideoStore);
        profileVideoStore.uploadResult = uploadResultData;
        ProfileVideoStore.notifyChanged(profileVideoStore);
        // The broadcast goes out after the store already holds the new result.
        this.uploader.mediaHelper.mConfigStore.sendBroadcast("com.facebook.intent.action.ACTION_OPTIMISTIC_PROFILE_VIDEO_UPDATED");
    }

    @Override
    public final void onFailure(Throwable th) {
        AppLogger.logError(ProfileVideoUploader.class, th, "Failed to upload profile video");
    }
}
