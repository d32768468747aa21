/*
 * Static helpers that read a video id from a live events state and choose an alert variant from
 * that state's aspect ratio.
 */
package app.feed;

public final class CueUtils {
    public static String getVideoId(LiveEventsState2 liveEventsState) {
        // Returns null instead of throwing when either the state or its video is missing.
        if (liveEventsState == null || liveEventsState.getVideo() == null) {
            return null;
        }
        return liveEventsState.getVideo().AEl();
    }

    // Picks the alert variant that fits the current player layout.
    public static Object pickVariant(LiveEventsState2 liveEventsState, InteractiveAlert interactiveAlert) {
        // The state must be non-null here; expanded is checked before compact, so a ratio that is
        // both yields the expanded variant.
        AspectRatioUtil3 aspectRatioUtil3 = liveEventsState.aspectRatio;
        if (aspectRatioUtil3.isExpanded()) {
            return interactiveAlert.expandedVariant;
        }
        if (aspectRatioUtil3.compact) {
            return interactiveAlert.compactVariant;
        }
        return interactiveAlert.defaultVariant;
    }
}
