/*
 * Clears the host's seeking flag when run, which lets PlayerStatusCallback resume pushing remote
 * progress to the seek bar.
 */
package app.feed;

public final class SeekBarResetTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPlayerStatusPlugin$TVSeekBarListener$1";
    public final TvSeekBarListener listener;

    public SeekBarResetTask(final TvSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.host.seekingFlag.set(false);
    }
}
