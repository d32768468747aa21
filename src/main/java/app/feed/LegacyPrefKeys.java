package app.feed;

/**
 * The avatar flow's preference keys as older versions wrote them, for all users of the device
 * alike; LocalPrefs moves each to its per-user key (ExperimentParam) and deletes it.
 */
public final class LegacyPrefKeys {
    public static final PrefKey2 MIGRATED_FLAG = new PrefKey2("fbavatar/migrated_flag/");
    public static final PrefKey2 INTERSTITIAL_FLAG = new PrefKey2("fbavatar/interstitial_flag/");
    public static final PrefKey2 SECOND_GATED_MIGRATED_FLAG = new PrefKey2("fbavatar/second_gated_migrated_flag/");
    public static final PrefKey2 GATED_MIGRATED_FLAG = new PrefKey2("fbavatar/gated_migrated_flag/");
    public static final PrefKey2 SECOND_MIGRATED_FLAG = new PrefKey2("fbavatar/second_migrated_flag/");
    public static final PrefKey2 SECOND_MIGRATED_LONG = new PrefKey2("fbavatar/second_migrated_long/");
    public static final PrefKey2 MIGRATED_LONG = new PrefKey2("fbavatar/migrated_long/");

    private LegacyPrefKeys() {
    }
}
