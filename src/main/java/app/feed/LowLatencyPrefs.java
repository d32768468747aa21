package app.feed;

/** Constants used for persisting low latency settings */
public final class LowLatencyPrefs {

    /**
     * Stored values live under ROOT plus this suffix. Renaming the suffix orphans existing values.
     */
    public static final PrefKey2 LOW_LATENCY_OPT_IN_PREF =
            (PrefKey2) PrefKeys.ROOT.extend("low_latency_opt_in_enabled_pref_key");
}
