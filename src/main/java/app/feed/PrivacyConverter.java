package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;

/** Privacy scopes (who can see an object) as the privacy option a composer posts with. */
public final class PrivacyConverter {
    private PrivacyConverter() {
    }

    /** The option with the scope's fields (label, icon...); null for no scope. */
    public static GraphQLPrivacyOption convert(GraphQLPrivacyScope scope) {
        return scope == null ? null : scope.reinterpret(GraphQLPrivacyOption.class, GraphQLPrivacyOption.TYPE_TAG);
    }
}
