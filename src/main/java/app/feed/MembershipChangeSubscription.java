package app.feed;

/** Hears every membership change posted on the {@link MembershipSubscriptionManager}, whatever the group. */
public abstract class MembershipChangeSubscription extends EventSubscriber<Event> {
    @Override
    public final Class<Event> getEventClass() {
        return Event.class;
    }
}
