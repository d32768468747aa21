/*
 * Runnable that keeps a reference to the FollowNuxRunnable which created it; running it has no
 * effect.
 */
package app.feed;

public final class FollowNuxEmptyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.watch.interstitial.WatchTabPostFollowNuxController$1$1";
    public final FollowNuxRunnable outer;

    public FollowNuxEmptyRunnable(FollowNuxRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
    }
}
