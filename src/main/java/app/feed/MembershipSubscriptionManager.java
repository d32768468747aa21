package app.feed;

/**
 * The bus of group membership events (a member's admin type changed, a membership changed): the
 * member-list screens subscribe while they are started. One for the application.
 */
public final class MembershipSubscriptionManager extends EventBus4 {
    public static volatile MembershipSubscriptionManager instance;

    public static MembershipSubscriptionManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (MembershipSubscriptionManager.class) {
                if (instance == null) {
                    instance = new MembershipSubscriptionManager();
                }
            }
        }
        return instance;
    }
}
