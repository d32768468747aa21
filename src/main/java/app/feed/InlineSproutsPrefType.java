package app.feed;

/** What the sprouts' preferences store, each under its own key. */
public enum InlineSproutsPrefType {
    SPROUTS_RANKING_INFO("ranking_info"),
    SPROUTS_SERVER_UPSELL_INFO("server_upsell_info");

    public final PrefKey mCacheKey;

    InlineSproutsPrefType(String name) {
        this.mCacheKey = new PrefKey("/inline_sprouts/" + name);
    }
}
