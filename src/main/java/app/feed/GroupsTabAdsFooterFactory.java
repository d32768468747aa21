/*
 * Declares the factory that builds a comment footer UiComponent from a component context and
 * GraphQL feedback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;

public interface GroupsTabAdsFooterFactory {
   UiComponent createGroupsTabAdsCommentFooterComponent(ComponentContext2 component, GraphQLFeedback feedback);
}
