/*
 * State shared by the live-viewer callbacks: a connection reference, a connected flag, and the
 * provider they resolve services from.
 */
package app.feed;

public final class LiveViewerPresenceState {
    public EntityPresenceConnection connectionRef;
    public boolean connected;
    public ScopedProvider2 provider;

    public LiveViewerPresenceState(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(5, injectorContext);
    }
}
