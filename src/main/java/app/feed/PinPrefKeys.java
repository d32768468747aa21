package app.feed;

/** The preference keys of the device-based login's passcode: the account last signed in with. */
public final class PinPrefKeys {
    public static final PrefKey LAST_ACCOUNT = new PrefKey("dbl/pin/last_account");

    private PinPrefKeys() {}
}
