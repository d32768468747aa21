package app.feed;

/** Hears the admin-type changes posted on the {@link MembershipSubscriptionManager}. */
public abstract class MemberCountSubscription extends EventSubscriber<MembershipAdminTypeEvent> {
    @Override
    public final Class<MembershipAdminTypeEvent> getEventClass() {
        return MembershipAdminTypeEvent.class;
    }
}
