/*
 * Read-only view of a friend list header model: its icon, title and header type, whether it can be
 * dismissed, and lists of reasons and options.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackPromptHeaderType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public interface FriendListHeaderData extends ModelValue {
    GSTModelShape1S0000000 getIcon();

    GraphQLNegativeFeedbackPromptHeaderType getHeaderType();

    boolean isDismissible();

    ImmutableList getReasons();

    GSTModelShape1S0000000 getTitle();

    ImmutableList getOptions();
}
