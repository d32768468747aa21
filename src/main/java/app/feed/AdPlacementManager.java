/*
 * Maps instream placements to ad positions, and logs a structured event when an ad moves from one
 * position to another that placementRules allows. toAdPosition is a plain lookup on the
 * placement's ordinal. logAdTransition reads the rule list for the current position. Only for an
 * allowed next position and a sampled event does it fill and send a "unified_video_ads" event
 * through a logger fetched from the injector.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@ApplicationScoped
public final class AdPlacementManager {
    public static volatile AdPlacementManager INSTANCE;
    // Allowed transitions from the current ad position to the next one
    public static final Map<AdPosition, List<AdPosition>> placementRules = ImmutableMap.of(AdPosition.STANDALONE, Arrays.asList(AdPosition.NONE, AdPosition.MID_ROLL, AdPosition.PRE_ROLL), AdPosition.NONE, Arrays.asList(AdPosition.STANDALONE), AdPosition.MID_ROLL, Arrays.asList(AdPosition.STANDALONE), AdPosition.POST_ROLL, Arrays.asList(AdPosition.STANDALONE));
    public ScopedProvider2 injector;

    public AdPlacementManager(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(1, injectorLike);
    }

    /**
     * Any ordinal outside 1 to 4, including 0, falls to NONE; a null placement throws
     * NullPointerException on ordinal().
     */
    public static AdPosition toAdPosition(GraphQLInstreamPlacement placement) {
        switch (placement.ordinal()) {
            case 1:
                return AdPosition.PRE_ROLL;
            case 2:
                return AdPosition.MID_ROLL;
            case 3:
                return AdPosition.POST_ROLL;
            case 4:
                return AdPosition.NON_INTERRUPTIVE;
            default:
                return AdPosition.NONE;
        }
    }

    public static void logAdTransition(AdPlacementManager adPlacementManager, String currentAdId, AdPosition currentPosition, String nextAdId, AdPosition nextPosition, int timeDifference) {
        List<AdPosition> rules;
        if (placementRules.containsKey(currentPosition)) {
            rules = placementRules.get(currentPosition);
        } else {
            rules = null;
        }
        // PRE_ROLL and NON_INTERRUPTIVE have no rule key, so moves away from them never log. For
        // example, STANDALONE to MID_ROLL is logged, but MID_ROLL to PRE_ROLL is not.
        if (rules != null && rules.contains(nextPosition)) {
            AnalyticsEvent5 event = ((StructuredLogger) ServiceLocator2.getInstance(0, 8610, adPlacementManager.injector)).newEvent("unified_video_ads");
            USLEBaseShape0S0000000 structuredEvent = new USLEBaseShape0S0000000(event);
            // Fields are filled only for sampled events, and both ids must be decimal longs or
            // Long.parseLong throws NumberFormatException.
            if (structuredEvent.isSampled()) {
                structuredEvent.withLong("current_ad_id", Long.parseLong(currentAdId));
                structuredEvent.withString("current_ad_location", currentPosition.name());
                structuredEvent.withLong("next_ad_id", Long.parseLong(nextAdId));
                structuredEvent.withString("next_ad_location", nextPosition.name());
                // The separation degree is always sent as 0.
                structuredEvent.withLong("next_separation_degree", (long) 0);
                structuredEvent.withLong("next_ad_time_difference", (long) timeDifference);
                structuredEvent.log();
            }
        }
    }
}
