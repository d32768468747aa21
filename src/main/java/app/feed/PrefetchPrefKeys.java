package app.feed;

/** Preference keys of the in-app browser's page prefetch and safe browsing. */
public final class PrefetchPrefKeys {
    /** The user turned page prefetch off. */
    public static final PrefKey2 DISABLED = BrowserPrefKeys.ROOT.child("prefetch_disabled");
    /** Google safe-browsing checks of visited pages (on unless the user turns them off). */
    public static final PrefKey2 SAFE_BROWSING_KEY = BrowserPrefKeys.ROOT.child("safe_browsing");

    private PrefetchPrefKeys() {}
}
