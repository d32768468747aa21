package app.feed;

import android.content.Context;

import java.util.Set;

/**
 * The banner plug-in's gate: which thread banner styles are turned on, beside the header's
 * styles the profile and ice-breaker ones. The test and group chat room styles are resolved by
 * their kill switches and cached here.
 */
public class BannerGate extends ThreadBannerGate {
    public final ScopedProvider2 scope;
    public final KillSwitchChecker killSwitch;
    public FeatureStatus cachedTest;
    public FeatureStatus cachedGroupChat;

    public BannerGate(Context context, ScopedProvider2 scope, KillSwitchChecker killSwitch, Set<String> enabledStyles) {
        super(context, scope, enabledStyles);
        this.scope = scope;
        this.killSwitch = killSwitch;
    }

    public static boolean isProfileEnabled(BannerGate gate) { return on(gate, "mib_profile_style"); }
    public static boolean isNpxEnabled(BannerGate gate) { return on(gate, "mib_style_npx_ice_breaker"); }
}
