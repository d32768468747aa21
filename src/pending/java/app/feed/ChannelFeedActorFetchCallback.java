/*
 * Applies an actor fetch result to the owning controller's actor info. Status, label and secondary
 * status are copied only where they differ, and the controller's component is rebound only when at
 * least one of them changed. Failures are ignored.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLActor;

public final class ChannelFeedActorFetchCallback implements ResultCallback {
    public final ChannelFeedLithoController owner;

    public ChannelFeedActorFetchCallback(ChannelFeedLithoController owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, null actor, missing feed state or missing actor info each ends the
        // callback without touching the controller.
        if (graphQLResult != null) {
            GraphQLActor graphQLActor = (GraphQLActor) graphQLResult.data;
            if (graphQLActor != null) {
                boolean changed = false;
                if (this.owner.feedState != null) {
                    ActorInfo actorInfo = this.owner.feedState.actorInfo;
                    if (actorInfo != null) {
                        if (actorInfo.status != graphQLActor.ADr()) {
                            actorInfo.status = graphQLActor.ADr();
                            changed = true;
                        }
                        // A null label from the result never overwrites the stored label. A
                        // non-null label is copied only when equals reports a difference.
                        if (!(graphQLActor.ADR() == null || graphQLActor.ADR().equals(actorInfo.label))) {
                            actorInfo.label = graphQLActor.ADR();
                            changed = true;
                        }
                        if (actorInfo.secondaryStatus != graphQLActor.ADs()) {
                            actorInfo.secondaryStatus = graphQLActor.ADs();
                            changed = true;
                        }
                        // One rebind after all three comparisons replaces a rebind per changed
                        // field, and nothing is rebound when every value already matched.
                        if (changed) {
                            ChannelFeedLithoController.bindComponent(this.owner, false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
