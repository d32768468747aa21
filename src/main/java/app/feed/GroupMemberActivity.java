/*
 * Read-only view of a group member activity: the acting profile, the action line and subtitle, the
 * activity type and the related story.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupMemberActivityType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface GroupMemberActivity extends ModelValue {
    PrimaryProfileHolder getActionActor();

    GSTModelShape1S0000000 getActionLine();

    TextHolder3 getActionSubtitle();

    GraphQLGroupMemberActivityType getActivityType();

    StoryModel getStory();
}
