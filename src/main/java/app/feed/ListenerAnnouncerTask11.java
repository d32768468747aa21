/*
 * Iterates over the registry's listeners without acting on any of them, so running it changes
 * nothing; the listeners collection must be non-null.
 */
package app.feed;

public final class ListenerAnnouncerTask11 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.FbWebrtcEngineListenerAnnouncer$11";
    public final ListenerRegistry announcer;

    public ListenerAnnouncerTask11(ListenerRegistry announcer) {
        this.announcer = announcer;
    }

    @Override
    public final void run() {
        for (Object registered : this.announcer.listeners) {
        }
    }
}
