/*
 * Decides whether a GraphQL actor is a page, with an experiment toggle choosing which test
 * applies.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;

public final class PageActorChecker {
    public ScopedProvider2 serviceProvider;

    public PageActorChecker(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider2(1, injectorContext);
    }

    /**
     * With the toggle on, the actor's own lookup decides. With it off, only an exact type name of
     * "Page" counts, and a null type name gives false.
     */
    public static boolean isPageActor(GraphQLActor actor, ExperimentStore2 experimentStore) {
        return experimentStore.toggles.isEnabled(283875877325706L) ? actor.A0J(-103505974, 270) : "Page".equals(actor.getTypeName());
    }
}
