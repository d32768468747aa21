package X;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/** Keeps the order of the suggested people as the suggestion section's ids, and passes the answer on. */
public final class SuggestionsResultFunction implements Function<GraphQLResult, GraphQLResult> {
    private final CaspianFriendSelectorFragment fragment;

    public SuggestionsResultFunction(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public GraphQLResult apply(GraphQLResult result) {
        fragment.suggestionIds = EventInviteeToken.idsOf(result == null ? null : result.data);
        return result;
    }
}
