package app.feed;

/** The preference key of the browser id cookie (datr) the device got first. */
public final class DatrPrefKeys {
    public static final PrefKey SOURCE_DATR = new PrefKey("datr/source_datr");

    private DatrPrefKeys() {}
}
