/*
 * Callback for the background subscribe-status fetch started by LivingRoomBannerPlugin. When the
 * result holds an actor with a non-empty id and a status, it renders the header again with the
 * fetched subscribed state and id. It keeps the canSubscribe flag captured at load time. Failures
 * and incomplete results leave the first header in place.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLActor;
import com.google.common.base.Strings;

public final class SubscriptionStatusCallback implements ResultCallback {

    public final LivingRoomBannerPlugin plugin;
    public final boolean canSubscribe;

    public SubscriptionStatusCallback(LivingRoomBannerPlugin plugin, boolean canSubscribe) {
        this.plugin = plugin;
        this.canSubscribe = canSubscribe;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onResult(Object obj) {
        OperationResult result = (GraphQLResult) obj;
        if (result != null) {
            GraphQLActor graphQLActor = (GraphQLActor) result.data;
            if (graphQLActor != null && !Strings.isNullOrEmpty(graphQLActor.ADj()) && graphQLActor.ADQ() != null) {
                LivingRoomBannerPlugin.renderHeader(this.plugin, this.canSubscribe, graphQLActor.ADQ() == GraphQLSubscribeStatus.IS_SUBSCRIBED, graphQLActor.ADj());
            }
        }
    }
}
