package app.feed;

/**
 * Readies the mobile-config manager for an emergency-push refresh (binding 41600): the refresh is
 * made for the signed-in user, or sessionless when no one is signed in.
 */
public final class EmergencyPushSetup {
    public ScopedProvider2 injector;

    public EmergencyPushSetup(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public void prepare(ConsistencyLoggingFlags flags) {
        String userId = ((ProfileStore) ServiceLocator2.get(0, 41792, injector)).getUserId();
        flags.setUserId(userId == null || userId.isEmpty() ? null : userId);
    }
}
