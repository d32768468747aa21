/*
 * Empties the handler's itemStates map when run; ClientFeedStateMetaDataHandler schedules it from
 * onDestroy, so all tracked subtitle states are dropped at that point.
 */
package app.feed;

public final class ClearStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.protocol.ClientFeedStateMetaDataHandler$2";
    public final ClientFeedStateMetaDataHandler handler;

    public ClearStateRunnable(ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler) {
        this.handler = clientFeedStateMetaDataHandler;
    }

    @Override
    public final void run() {
        this.handler.itemStates.clear();
    }
}
