package app.feed;

import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;

/** Reads a privacy option's kind, and a story's privacy scope as the text a post carries. */
public final class PrivacyOptionUtil {
    private PrivacyOptionUtil() {
    }

    public static GraphQLPrivacyOptionType getType(GraphQLPrivacyOption option) {
        Enum type = option == null ? null : option.getPrivacyType();
        if (type == null) {
            return GraphQLPrivacyOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        try {
            return GraphQLPrivacyOptionType.valueOf(type.name());
        } catch (IllegalArgumentException e) {
            return GraphQLPrivacyOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
    }

    /** The scope's label (as "Public"), or null without a scope. */
    public static String serialize(GraphQLPrivacyScope scope) {
        return scope == null ? null : scope.getLabel();
    }
}
