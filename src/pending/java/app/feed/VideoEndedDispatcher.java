/*
 * Runnable posted to the plugin's main handler, so that VideoEndedTask.handleVideoEnded runs on
 * the main thread for the given task.
 */
package app.feed;

public final class VideoEndedDispatcher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeVideoPlugin$VideoEndedRunnable$1";
    public final VideoEndedTask task;

    public VideoEndedDispatcher(VideoEndedTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        VideoEndedTask.handleVideoEnded(this.task);
    }
}
