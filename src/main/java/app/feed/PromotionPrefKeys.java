package app.feed;

/** The preference keys of quick promotions: under impressionCount, how often each promotion key was acted on. */
public final class PromotionPrefKeys {
    public static final PrefKey impressionCount = new PrefKey("qp/impression_count/");

    private PromotionPrefKeys() {}
}
