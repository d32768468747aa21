/*
 * Null-safe readers of single boolean fields from a GQLTypeModelWTreeShapeMerged, each using a
 * fixed numeric field index. Every method returns false for a null model and otherwise returns
 * whatever getBooleanValue reports for its key, so callers can pass an absent flag model without
 * checking it first.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeMerged;

public final class FeedbackFlagChecks {
    public static boolean hasFlag347(GQLTypeModelWTreeShapeMerged feedbackFlags) {
        if (feedbackFlags == null) {
            return false;
        }
        return feedbackFlags.getBooleanValue(347);
    }

    public static boolean hasFlag19(GQLTypeModelWTreeShapeMerged feedbackFlags) {
        if (feedbackFlags == null) {
            return false;
        }
        return feedbackFlags.getBooleanValue(19);
    }

    public static boolean hasFlag275(GQLTypeModelWTreeShapeMerged feedbackFlags) {
        if (feedbackFlags == null) {
            return false;
        }
        return feedbackFlags.getBooleanValue(275);
    }

    public static boolean hasFlag679(GQLTypeModelWTreeShapeMerged feedbackFlags) {
        if (feedbackFlags == null) {
            return false;
        }
        return feedbackFlags.getBooleanValue(679);
    }
}
