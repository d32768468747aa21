/*
 * Turns a moderation subscription result into ModerationEvent posts on an event bus. It walks a
 * fixed chain of nested trees to read a sender id and an agent id, and returns silently at the
 * first missing piece. Only REMOVE actions are acted on. All of this work holds the subscription's
 * monitor, the same lock that subscribe and unsubscribe take.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCommunityModerationEventCommentAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SubscriptionCallback implements ResultCallback8 {
    public final LiveModerationSubscription subscription;

    public SubscriptionCallback(LiveModerationSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onResult(Object result) {
        GSTModelShape1S0000000 consistentInterfaceResult = (GSTModelShape1S0000000)result;
        // Null results are ignored without taking the lock.
        if (consistentInterfaceResult != null) {
            synchronized (this.subscription) {
                GSTModelShape1S0000000 Livecard = (GSTModelShape1S0000000)consistentInterfaceResult.getTree(1129420875, GSTModelShape1S0000000.class, 452609153);
                if (Livecard == null) { return; }

                GSTModelShape1S0000000 LivecardTarget = (GSTModelShape1S0000000)Livecard.getTree(-145709097, GSTModelShape1S0000000.class, -1784250552);
                if (LivecardTarget == null) { return; }

                GSTModelShape1S0000000 LivecardTargetUser = (GSTModelShape1S0000000)LivecardTarget.getTree(100460513, GSTModelShape1S0000000.class, -1652859289);
                if (LivecardTargetUser == null) { return; }
                // The sender id is string 199 of the target's user tree.
                String senderId = LivecardTargetUser.getString(199);
                if (senderId == null) { return; }

                GSTModelShape1S0000000 LivecardUser = (GSTModelShape1S0000000)LivecardTargetUser.getTree(-1406328437, GSTModelShape1S0000000.class, -764801661);
                if (LivecardUser == null) { return; }
                // The agent id is string 199 of a tree nested under that user.
                String agentId = LivecardUser.getString(199);
                if (agentId == null) { return; }

                // Values it does not recognise map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is
                // not REMOVE, so they are dropped.
                GraphQLCommunityModerationEventCommentAction action = (GraphQLCommunityModerationEventCommentAction) LivecardTarget.getEnum(1155677583, GraphQLCommunityModerationEventCommentAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (action == null) { return; }

                // only removals are forwarded to the event bus
                if (action.equals(GraphQLCommunityModerationEventCommentAction.REMOVE)) {
                ModerationEvent commentRemovedEvent;

                // When this boolean is true, the event names the agent id with REMOVED_BY_AUTHOR;
                // otherwise it names the sender id with REMOVED_BY_MODERATOR.
                if (Livecard.getBooleanValue(656877053)) {
                    commentRemovedEvent = new ModerationEvent(agentId, Constants.REMOVED_BY_AUTHOR);
                } else {
                    commentRemovedEvent = new ModerationEvent(senderId, Constants.REMOVED_BY_MODERATOR);
                }

                // Both posts use the bus obtained from the subscription's provider, and the
                // removal event is always posted before any notice.
                ScopedProvider2 ScopedProvider2 = this.subscription.injectorProvider;
                ((EventBus5) ServiceLocator2.get(2, 16932, ScopedProvider2)).post(commentRemovedEvent);
                // A notice carrying the node at 1001/98 as its text is posted only when that node
                // exists.
                if (Livecard.getModel(1001) != null && Livecard.getModel(1001).getNode(98) != null) {
                    ModerationEvent commentRemovedNotice = new ModerationEvent(Constants.COMMENT_REMOVED_NOTICE);
                        commentRemovedNotice.text = Livecard.getModel(1001).getNode(98);
                        ((EventBus5) ServiceLocator2.get(2, 16932, ScopedProvider2)).post(commentRemovedNotice);
                }

                }

                return;
            }

        }
    }

    /**
     * Failures are ignored and change no state.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
