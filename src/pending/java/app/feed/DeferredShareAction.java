/*
 * When run, removes the stored listener from the stored queue, so the removal can be posted to
 * happen later.
 */
package app.feed;

public final class DeferredShareAction implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.share.sharesheet.VideoShareSheetSpec$2";
    public final AdBreakQueue queue;
    public final ScrollStateListener3 listener;

    @Override
    public final void run() {
        this.queue.remove(listener);
    }

    public DeferredShareAction(AdBreakQueue queue, ScrollStateListener3 listener) {
        this.queue = queue;
        this.listener = listener;
    }
}
