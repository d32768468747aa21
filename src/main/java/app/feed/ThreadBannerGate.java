/*
 * Gates banner styles with a copied set of enabled style keys. Each is...Enabled check goes
 * through on, which answers false until ensureLoaded has set loaded and then tests its fixed key
 * against the set. Callers must call ensureLoaded before any check, or every style reads as off.
 */
package app.feed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Which thread header banner styles are turned on; loaded once before the checks read it. */
public class ThreadBannerGate {
    public final Context context;
    public final ScopedProvider2 injectionContext;
    private final Set<String> styles;
    public boolean loaded;

    public ThreadBannerGate(Context context, ScopedProvider2 injectionContext, Set<String> enabledStyles) {
        this.context = context;
        this.injectionContext = injectionContext;
        // The copy keeps later changes to the caller's set from reaching the gate. A null set
        // gives an empty one, so every check is false.
        this.styles = enabledStyles != null ? new HashSet<>(enabledStyles) : Collections.emptySet();
    }

    public static void ensureLoaded(ThreadBannerGate gate) {
        gate.loaded = true;
    }

    static boolean on(ThreadBannerGate gate, String style) {
        return gate.loaded && gate.styles.contains(style);
    }

    public static boolean isMarketplaceEnabled(ThreadBannerGate gate) { return on(gate, "mib_style_marketplace"); }
    public static boolean isChatPreviewEnabled(ThreadBannerGate gate) { return on(gate, "mib_style_chat_preview"); }
    public static boolean isPageChatPreviewEnabled(ThreadBannerGate gate) { return on(gate, "mib_style_page_chat_preview"); }
    public static boolean isAdditionalProfileEnabled(ThreadBannerGate gate) { return on(gate, "mib_additional_profile"); }
    public static boolean isGroupChatEnabled(ThreadBannerGate gate) { return on(gate, "mib_style_group_chat_room"); }
}
