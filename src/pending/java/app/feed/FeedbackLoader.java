/*
 * Holds the collaborators for feedback loading: the EsdMediaCache taken from the injector, the
 * given StoryUpdater, and an initial feedback StoryHolder. The constructor builds that holder from
 * a fresh GraphQLFeedback builder with one nested model set on it, so feedback is non-null once
 * construction finishes.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class FeedbackLoader {
    public final EsdMediaCache mediaCache;
    public final StoryUpdater esd;

    public StoryHolder feedback;

    public FeedbackLoader(InjectorContext injector, StoryUpdater storyUpdater) {
        this.mediaCache = EsdMediaCache.get(injector);
        this.esd = storyUpdater;
        GQLTypeModelMBuilderShape0S0100000 builder = GraphQLFeedback.A09();
        builder.A0v(GQLTypeModelWTreeShape1S0000000.ADF(18).A0r(47), 19);
        this.feedback = StoryHolder.create(builder.A0Z());
    }
}
