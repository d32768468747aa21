package app.feed;

/** The confirmation flow's preference keys: under TIMESTAMP_PREFIX, extended by the account id, when its contact point was last changed. */
public final class ConfirmationPrefKeys {
    public static final PrefKey TIMESTAMP_PREFIX = new PrefKey("confirmation/contactpoint_update_time/");

    private ConfirmationPrefKeys() {}
}
