/*
 * Wraps the host spec's callback in a Runnable, so each run invokes that callback with no
 * arguments; host must be non-null.
 */
package app.feed;

public final class InterstitialRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.components.GemInterstitialComponentSpec$3";
    public final GemInterstitialSpec host;

    public InterstitialRunnable(GemInterstitialSpec host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.callback.invoke();
    }
}
