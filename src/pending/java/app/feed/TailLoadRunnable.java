/*
 * Runs a tail load on the executor. It proceeds only from IDLE, the one state not excluded below:
 * it sets TAIL_LOADING and requests the page after pendingCursor. In any other state it only logs
 * the cancelled attempt.
 */
package app.feed;

public final class TailLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.network.CRFNetworkController$2";
    public final CrfNetworkController controller;
    public final TailLoadRequest callback;

    public TailLoadRunnable( CrfNetworkController c, TailLoadRequest cb ) {
        controller = c;
        callback = cb;
    }

    @Override
    public void run() {
        final CrfNetworkController _c = controller;
        TailLoadRequest _cb = callback;
        FetchState currentState = _c.state;

        boolean allowUpdates = currentState != FetchState.HEAD_LOADING && currentState != FetchState.TAIL_LOADING && currentState != FetchState.TEAR_DOWN;
        if (allowUpdates) {
            StoryLogger.logValue( _c.logger, "CRFNetworkController", "doTailLoadInner", "currentState", currentState );
            // Set before the request, so a second tail load, or a head load, run later sees the
            // change.
            _c.state = FetchState.TAIL_LOADING;
            // A null pendingCursor sends the request with no after cursor.
            String nextCursor = ( String ) _c.pendingCursor.get();
            CrfNetworkController.doNetworkRequest( _c, nextCursor, _cb, Constants.TAIL_LOAD );
        } else {
            StoryLogger.logValue( _c.logger, "CRFNetworkController", "doTailLoadInner cancel", "currentState", currentState );
        }
    }
}
