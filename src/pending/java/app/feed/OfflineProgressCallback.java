/*
 * On success it ignores the result value and notifies the progress sink only if StoryStateCheck
 * reports the story ready. On failure it files a soft report tagged with the upload progress
 * component's log class rather than rethrowing.
 */
package app.feed;

public final class OfflineProgressCallback implements ResultCallback8 {
    public final StoryHolder story;
    public final PlaybackListener4 progressSink;
    public final ErrorReporter2 errorReporter;

    public OfflineProgressCallback(StoryHolder story2, PlaybackListener4 progressSink2, ErrorReporter2 errorReporter2) {
        this.story = story2;
        this.progressSink = progressSink2;
        this.errorReporter = errorReporter2;
    }

    @Override
    public void onSuccess(Object result) {
        if (StoryStateCheck.isReady(this.story)) {
            this.progressSink.onStoryReady(this.story);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        this.errorReporter.softReport(UploadProgressBarComponent.logClass.toString(), "Unexpected Error in Offline Progress", t);
    }
}
