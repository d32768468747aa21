package app.feed;

import com.facebook.graphql.enums.GraphQLGroupJoinState;

/** The join button's style for a join state: primary to join or ask, secondary once joined or asked. */
public final class JoinStateMapper {
    public static final int STYLE_PRIMARY = 1;
    public static final int STYLE_SECONDARY = 2;

    private JoinStateMapper() {
    }

    public static int toButtonStyle(GraphQLGroupJoinState state) {
        return state == GraphQLGroupJoinState.CAN_JOIN || state == GraphQLGroupJoinState.CAN_REQUEST
                ? STYLE_PRIMARY : STYLE_SECONDARY;
    }
}
