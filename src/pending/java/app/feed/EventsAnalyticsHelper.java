/*
 * Holds a JSON tree parser, the system clock and the gatekeeper store; BuyTicketsClickListener
 * uses the parser to read notif_type.
 */
package app.feed;

public final class EventsAnalyticsHelper {
    public final JsonTreeParser jsonParser = JsonTreeParser.getInstance();
    public final Clock clock = SystemClocks.INSTANCE;
    public final GatekeeperStore2 gatekeeperStore;

    public EventsAnalyticsHelper(InjectorContext injectorLike) {
        this.gatekeeperStore = GatekeeperStore2.getInstance(injectorLike);
    }
}
