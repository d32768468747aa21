/*
 * Captures a registry, two listener objects and a byte array, then on run iterates over the
 * registry's listeners; the loop body is empty, so nothing is delivered, and the collection must
 * be non-null.
 */
package app.feed;

public final class ListenerAnnouncerTask10 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.FbWebrtcEngineListenerAnnouncer$10";
    public final ListenerRegistry announcer;
    public final EngineListener listener;
    public final EngineCallback listener2;
    public final byte[] data;

    public ListenerAnnouncerTask10(ListenerRegistry announcer, EngineListener listener, EngineCallback listener2, byte[] data) {
        this.announcer = announcer;
        this.listener = listener;
        this.listener2 = listener2;
        this.data = data;
    }

    @Override
    public final void run() {
        for (Object registered : this.announcer.listeners) {
        }
    }
}
