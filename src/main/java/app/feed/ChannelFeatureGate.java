/*
 * Answers channel feature questions from a GatekeeperStore. Each call looks the store up again
 * through ServiceLocator2 using the gatekeeper provider, so nothing is cached between calls. Three
 * methods compare the same string parameter against different values.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

/** Reads the channel gates and the browse-tab flow parameter from the {@link GatekeeperStore}. */
@ApplicationScoped
public final class ChannelFeatureGate {
    public static volatile ChannelFeatureGate instance;

    public ScopedProvider2 gatekeeper;

    public ChannelFeatureGate(InjectorContext context) {
        gatekeeper = new ScopedProvider2(1, context);
    }

    public final boolean isChannelEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, gatekeeper)).checkGate(284502928985943L);
    }

    public final boolean isChannelSubscribeEnabled() {
        // The check short-circuits, so the subscribe gate is never read when the channel gate is
        // off.
        return isChannelEnabled()
                && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, gatekeeper)).checkGate(284502928658260L);
    }

    public final boolean isChannelCtaEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, gatekeeper)).checkGate(284502928789334L);
    }

    public final boolean isBrowseTabStyle() {
        // Calling equals on the literal yields false rather than throwing when the parameter is
        // null.
        return "browse".equals(
                ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, gatekeeper)).getParam(847452882338230L));
    }

    public final boolean isWatchAndBrowseChevron() {
        return "watch_and_browse_chevron".equals(
                ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, gatekeeper)).getParam(847452882338230L));
    }

    /** True for either the single or the double chevron variant. */
    public final boolean isWatchAndBrowseAnyChevron() {
        // True when the parameter is "watch_and_browse_double_chevron", and otherwise falls back
        // to the single-chevron check.
        return "watch_and_browse_double_chevron"
                           .equals(
                                   ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, gatekeeper))
                                           .getParam(847452882338230L))
                || isWatchAndBrowseChevron();
    }
}
