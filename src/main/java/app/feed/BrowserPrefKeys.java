package app.feed;

/** Preference keys of the in-app browser. */
public final class BrowserPrefKeys {
    public static final PrefKey2 ROOT = PrefKeys.ROOT.child("in_app_browser/");
    /** The user turned the in-app browser off: links open in the device's browser. */
    public static final PrefKey2 BROWSER_DISABLED = ROOT.child("disabled");

    private BrowserPrefKeys() {}
}
