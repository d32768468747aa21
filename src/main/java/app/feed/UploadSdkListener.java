package app.feed;

/** Writes each state change of the video upload SDK's uploads to the log. */
public final class UploadSdkListener implements UploadManager2.Listener {
    @Override
    public void onUploadStateChanged(String uploadId, String state) {
        Logger2.logMessage("UploadSdk", "upload %s %s", uploadId, state);
    }
}
