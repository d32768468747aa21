package app.feed;

/** Preference keys of rage shake (shake the phone to report a problem). */
public final class RageShakeKeys {
    public static final PrefKey2 ENABLED = PrefKeys.ROOT.child("rageshake/enabled");

    private RageShakeKeys() {}
}
