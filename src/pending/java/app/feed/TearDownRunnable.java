/*
 * Stops further loading for a controller. It clears that controller's FetchController entries,
 * forgets the pending cursor and sets TEAR_DOWN.
 */
package app.feed;

public final class TearDownRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.network.CRFNetworkController$4";
    public final CrfNetworkController controller;

    public TearDownRunnable( CrfNetworkController c ) {
        controller = c;
    }

    @Override
    public void run() {
        final CrfNetworkController _c = controller;
        FetchController fc = (FetchController) ServiceLocator2.getInstance( 0, 8770, _c.context );
        fc.clear( _c.serviceName );
        _c.pendingCursor.set( null );
        // Once TEAR_DOWN is set, both HeadLoadRunnable and TailLoadRunnable only log and return.
        _c.state = FetchState.TEAR_DOWN;
    }
}
