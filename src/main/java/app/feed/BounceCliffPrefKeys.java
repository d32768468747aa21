package app.feed;

/** Per user (extended by the user id): the bouncing cliff and the bounce period were already shown. */
public final class BounceCliffPrefKeys {
    public static final PrefKey BOUNCING_CLIFF = new PrefKey("confirmation/bouncing_cliff/");
    public static final PrefKey BOUNCE_PERIOD = new PrefKey("confirmation/bounce_period/");

    private BounceCliffPrefKeys() {}
}
