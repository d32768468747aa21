package app.feed;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.google.common.collect.ImmutableList;

/** The sprouts that may show a server upsell badge: every sprout type the app knows. */
public final class UpsellAllowList {
    public static final ImmutableList<String> allowedSproutNames;

    static {
        ImmutableList.Builder<String> names = ImmutableList.builder();
        for (GraphQLExtensibleSproutsItemType type : GraphQLExtensibleSproutsItemType.values()) {
            if (type != GraphQLExtensibleSproutsItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                names.add(type.name());
            }
        }
        allowedSproutNames = names.build();
    }

    private UpsellAllowList() {
    }
}
