/*
 * Answers two cast-connection questions from the session in TvSessionHolder, checking the holder's
 * initialized flag before each getSession call.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class CastConnectionChecker {
    public static volatile CastConnectionChecker instance;

    public final TvSessionHolder castStateProvider;

    public CastConnectionChecker(final InjectorContext injector) {
        this.castStateProvider = TvSessionHolder.get(injector);
    }

    public final boolean isPlayerConnected2() {
        return ((LazyProviderBase) this.castStateProvider).initialized &&
                ((TvSession) this.castStateProvider.getSession()).getPlayerState().isPlayerConnected();
    }

    /**
     * True only when the session is initialized, not disconnected, and its current video matches
     * the given id.
     */
    public final boolean isConnectedToVideo(final String anObject) {
        return ((LazyProviderBase) this.castStateProvider).initialized &&
                !((TvSession) this.castStateProvider.getSession()).getConnectionState().isDisconnected() &&
                ((TvSession) this.castStateProvider.getSession()).isCurrentVideo(anObject);
    }
}
