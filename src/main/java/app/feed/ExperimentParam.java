package app.feed;

/**
 * The avatar flow's preference keys that LocalPrefs keeps per signed-in user (each key gets the
 * user's id as its suffix).
 */
public final class ExperimentParam {
    public static final PrefKey MIGRATED_FLAG = new PrefKey("fbavatar/migrated_flag/");
    public static final PrefKey INTERSTITIAL_FLAG = new PrefKey("fbavatar/interstitial_flag/");
    public static final PrefKey SECOND_GATED_MIGRATED_FLAG = new PrefKey("fbavatar/second_gated_migrated_flag/");
    public static final PrefKey GATED_MIGRATED_FLAG = new PrefKey("fbavatar/gated_migrated_flag/");
    public static final PrefKey SECOND_MIGRATED_FLAG = new PrefKey("fbavatar/second_migrated_flag/");
    public static final PrefKey SECOND_MIGRATED_LONG = new PrefKey("fbavatar/second_migrated_long/");
    public static final PrefKey MIGRATED_LONG = new PrefKey("fbavatar/migrated_long/");
    /** Set once the person has gone through the avatar editor's NUX to its last page. */
    public static final PrefKey NUX_FINISHED = new PrefKey("fbavatar/nux_finished/");

    private ExperimentParam() {
    }
}
