package app.feed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Which thread banner styles are turned on; loaded once before the checks read it. The test and
 * group chat room styles are resolved by their kill switches and cached here.
 */
public class BannerGate {
    public final Context context;
    public final ScopedProvider2 scope;
    public final KillSwitchChecker killSwitch;
    public FeatureStatus cachedTest;
    public FeatureStatus cachedGroupChat;
    private final Set<String> styles;
    public boolean loaded;

    public BannerGate(Context context, ScopedProvider2 scope, KillSwitchChecker killSwitch, Set<String> enabledStyles) {
        this.context = context;
        this.scope = scope;
        this.killSwitch = killSwitch;
        this.styles = enabledStyles != null ? new HashSet<>(enabledStyles) : Collections.emptySet();
    }

    public static void ensureLoaded(BannerGate gate) {
        gate.loaded = true;
    }

    private static boolean on(BannerGate gate, String style) {
        return gate.loaded && gate.styles.contains(style);
    }

    public static boolean isMarketplaceEnabled(BannerGate gate) { return on(gate, "mib_style_marketplace"); }
    public static boolean isProfileEnabled(BannerGate gate) { return on(gate, "mib_profile_style"); }
    public static boolean isChatPreviewEnabled(BannerGate gate) { return on(gate, "mib_style_chat_preview"); }
    public static boolean isNpxEnabled(BannerGate gate) { return on(gate, "mib_style_npx_ice_breaker"); }
}
