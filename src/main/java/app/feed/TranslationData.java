package app.feed;

import com.facebook.graphql.model.GraphQLTranslation;

/** A story text's translation, once fetched, and what is shown. */
public final class TranslationData {
    public GraphQLTranslation translation;
    public TranslationState state = TranslationState.SHOWING_ORIGINAL;

    public TranslationState getState() {
        return state;
    }
}
