package app.feed;

/**
 * The funnels of the settings screens.
 */
public final class FunnelRegistry {
    public static final FunnelDefinition UNIFIED_PRESENCE_FUNNEL = new FunnelDefinition("unified_presence_control");

    private FunnelRegistry() {
    }
}
