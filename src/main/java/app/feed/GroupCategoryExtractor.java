package app.feed;

import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a group's category from its model. */
public final class GroupCategoryExtractor {
    private GroupCategoryExtractor() {
    }

    /** The group's category; null without a group. */
    public static GraphQLGroupCategory extract(GSTModelShape1S0000000 group) {
        return group == null ? null : group.getGroupCategory();
    }
}
