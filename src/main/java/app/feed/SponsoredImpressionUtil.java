package app.feed;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;

public final class SponsoredImpressionUtil {

    /**
     * Builds the impression once per source and caches it in the state from StoryValidator, so
     * later calls return the cached object. A null result is not cached, so it is rebuilt on the
     * next call.
     */
    public static SponsoredImpression getSponsoredImpression(
            final ImpressionSource impressionSource) {
        SponsoredImpression impression =
                StoryValidator.getState(impressionSource).impression;
        if (impression == null) {
            impression = impressionSource.getSponsoredImpression();
            StoryValidator.getState(impressionSource).impression = impression;
        }
        return impression;
    }

    /**
     * Marks the impression flag. For scrollable item lists, the bit for the item's position is set.
     */
    public static void markImpressionFlag(final Sponsorable sponsorable) {
        // List units track one bit per item; for example, bit 3 ors 0b1000 into the flags. Java
        // masks the shift count to five bits, so bit 32 would alias bit 0.
        if (sponsorable instanceof ScrollableItemListFeedUnit) {
            final int bit = FeedUnitUtils.getPosition((ScrollableItemListFeedUnit) sponsorable);
            final int flag = 1 << bit | StoryValidator.getState(sponsorable).flags;
            StoryValidator.getState(sponsorable).flags = flag;
        } else {
            StoryValidator.getState(sponsorable).markFlagged();
        }
    }

    /**
     * Set the impression flags for this sponsorable feed unit.
     * If applicable, the specific bits are or'ed into the existing flag.
     */
    public static void addImpressionFlags(final Sponsorable sponsorable, final int flags) {
        // For list units the given bits are merged into the existing flags. Other units accept
        // only the value 1; any other value is ignored.
        if (sponsorable instanceof ScrollableItemListFeedUnit) {
            final int fullFlags = flags | StoryValidator.getState(sponsorable).flags;
            StoryValidator.getState(sponsorable).flags = fullFlags;
        } else if (flags == 1) {  // flag 1 marks the whole unit
            StoryValidator.getState(sponsorable).markFlagged();
        }
    }

    /**
     * NONE counts as no impression, the same as null.
     */
    public static boolean hasSponsoredImpression(final Sponsorable sponsorable) {
        final SponsoredImpression impression = sponsorable.getSponsoredImpression();
        return impression != null && impression != SponsoredImpression.NONE;
    }

    /**
     * Checks if the impression flag is already marked for this sponsorable unit.
     *
     * @return true if impression flag set, false otherwise
     */
    public static boolean hasImpressionFlag(final Sponsorable sponsorable) {
        // Must test the same bit that markImpressionFlag sets for the item.
        if (sponsorable instanceof ScrollableItemListFeedUnit) {
            final int bit = FeedUnitUtils.getPosition((ScrollableItemListFeedUnit) sponsorable);
            return (StoryValidator.getState(sponsorable).flags & (1 << bit)) != 0;
        }
        return StoryValidator.getState(sponsorable).flagged;
    }
}
