/*
 * Decides whether an actor qualifies: the gate check must pass, the actor must be non-null with
 * A0J(-220546204, 37) true, and ADh() must be non-null with AFO(364) false. Checks run left to
 * right and stop at the first failure.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;

public final class ActorEligibility {
    public final GatekeeperStore gatekeepers;

    public ActorEligibility(InjectorContext injectorLike) {
        this.gatekeepers = GatekeeperProvider.create(injectorLike);
    }

    public final boolean isEligibleActor(GraphQLActor graphQLActor) {
        return this.gatekeepers.checkGate(284060547026233L) &&
                graphQLActor != null &&
                graphQLActor.A0J(-220546204, 37) &&
                graphQLActor.ADh() != null &&
                !graphQLActor.ADh().AFO(364);
    }
}
