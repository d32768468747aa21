/*
 * Runs a head load on the executor thread. Unless a head load or teardown is already under way, it
 * clears this controller's FetchController entries, sets HEAD_LOADING and requests the first page
 * with no cursor. TAIL_LOADING does not block it, so a head load can start while a tail load is
 * still in progress.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class HeadLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.network.CRFNetworkController$1";
    public final CrfNetworkController controller;
    public final TailLoadRequest callback;

    public HeadLoadRunnable( CrfNetworkController c, TailLoadRequest cb ) {
        controller = c;
        callback = cb;
    }

    @Override
    public void run() {
        final CrfNetworkController _c = controller;
        TailLoadRequest _cb = callback;

        Tracer.startTracer( "CRFNetworkController.doHeadLoadInner" );

        try {
            FetchState currentState = _c.state;
            if( currentState != FetchState.HEAD_LOADING && currentState != FetchState.TEAR_DOWN ) {
                FetchController fc = (FetchController) ServiceLocator2.getInstance( 0, 8770, _c.context );
                fc.clear( _c.serviceName );
                StoryLogger.logValue( _c.logger, "CRFNetworkController", "doHeadLoadInner", "currentState", _c.state );
                // State is set before the request is built, so head or tail loads run after this
                // one are refused while it stays HEAD_LOADING.
                _c.state = FetchState.HEAD_LOADING;
                CrfNetworkController.doNetworkRequest( _c, null, _cb, Constants.HEAD_LOAD );
            } else {
                StoryLogger.logValue( _c.logger, "CRFNetworkController", "doHeadLoadInner cancel", "currentState", currentState );
            }

        } finally {
            Tracer.stopTracer();
        }
    }
}
