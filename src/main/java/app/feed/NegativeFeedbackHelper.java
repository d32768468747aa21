package app.feed;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;

/** Negative feedback (hide, report...) of feed units. */
public final class NegativeFeedbackHelper {
    private NegativeFeedbackHelper() {
    }

    /** The action the viewer last took on the unit, from its local record; UNSET when none. */
    public static GraphQLNegativeFeedbackActionType getActionType(NegativeFeedbackActionsUnit unit) {
        return EnumHelper.getValue(unit.getLocalLastNegativeFeedbackActionType(),
                GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public static GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType(NegativeFeedbackActionsUnit unit) {
        return getActionType(unit);
    }

    public static GraphQLNegativeFeedbackActionType getNegativeFeedbackType(NegativeFeedbackActionsUnit unit) {
        return getActionType(unit);
    }
}
