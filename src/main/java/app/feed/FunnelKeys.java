package app.feed;

/** Funnels started under their own key: a Keyframes session's (its events go to the same funnel). */
public final class FunnelKeys {
    public static final FunnelEvent KEYFRAMES_FUNNEL = AnalyticsEvent7.KEYFRAMES_EVENT;

    private FunnelKeys() {}
}
