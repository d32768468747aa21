/*
 * Resolves a story's owner as a Pair of type name and numeric id, taken from the story's feedback
 * when present and otherwise from its first actor. The three helpers built by the constructor are
 * not used by the static method.
 */
package app.feed;

import android.util.Pair;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

public final class StoryOwnerResolver {
    public final ErrorReporter2 stringSource;
    public final StoryProcessor storyResolver;
    public final LazyProvider2 textHelper;

    public StoryOwnerResolver(InjectorContext injectorContext) {
        this.stringSource = ErrorReporterFactory.create(injectorContext);
        this.storyResolver = StoryProcessor.create(injectorContext);
        this.textHelper = ExperimentProvider.create(injectorContext);
    }

    /**
     * The feedback wins even when actors exist, and its title is parsed as the id. A non-numeric
     * or null id string makes Long.parseLong throw NumberFormatException, which gives null. For
     * example, a first actor with id "123" and type name "User" gives ("User", 123).
     */
    public static Pair extractOwnerIdAndType(GraphQLStory graphQLStory) {
        String str;
        Long l;
        try {
            if (graphQLStory.getFeedback() != null) {
                l = Long.parseLong(graphQLStory.getFeedback().getTitle());
                str = graphQLStory.getFeedback().getTypeName();
            } else if (graphQLStory.getActors().isEmpty()) {
                l = null;
                str = null;
            } else {
                GraphQLActor graphQLActor = (GraphQLActor) graphQLStory.getActors().get(0);
                l = Long.parseLong(graphQLActor.getId());
                str = graphQLActor.getTypeName();
            }
        } catch (NumberFormatException e) {
            str = null;
            l = null;
        }
        // Also returns null when there is no feedback and the actor list is empty, or when the
        // chosen source has no type name.
        if (str == null || l == null) {
            return null;
        }
        return Pair.create(str, l);
    }
}
