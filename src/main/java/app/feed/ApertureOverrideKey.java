package app.feed;

/** Preference keys of the cloud gaming debug settings (the Aperture streaming server override). */
public final class ApertureOverrideKey {
    public static final PrefKey ROOT = new PrefKey("/cloud_gaming/aperture/");
    public static final PrefKey BASE_ENABLED = ROOT.child("debug_base_enabled");
    public static final PrefKey DEBUG_ENABLED = ROOT.child("debug_overlay_enabled");
    public static final PrefKey OVERRIDE_KEY = ROOT.child("override_port");
    public static final PrefKey OVERRIDE_HOST = ROOT.child("override_host");

    private ApertureOverrideKey() {}
}
