/*
 * A read-only contract for one feed story: identifiers, display strings, long timestamps and
 * ranks, GraphQL models, untyped lists, and boolean state flags. It holds no behaviour; what each
 * accessor returns, and whether it can be null, depends on the implementing class. The
 * ImmutableList results have no element type, so callers must cast the elements themselves.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLNotificationTag;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public interface StoryData {
    ImmutableList getActions();
    String getActionUrl();
    GraphQLComment getComment();
    String getCommentText();
    long getCreationTime();
    String getDescription();
    String getDisplayName();
    GraphQLFriendshipStatus getFriendshipStatus();
    String getLabel();
    GSTModelShape1S0000000 getMediaModel();
    GraphQLNode getNode();
    GSTModelShape1S0000000 getPageModel();
    String getStoryId();
    GSTModelShape1S0000000 getActorModel();
    Object getRawPayload();
    long getSortRank();
    ImmutableList getSubItems();
    String getTitle();
    ImmutableList getTags();
    long getTimestampMs();
    String getSubtitle();
    long getUpdatedTimeMs();
    StringTriple2 getStringTriple();
    ImmutableList getTargetList();
    ImmutableList getRelatedItems();
    /**
     * The Integer argument selects which text comes back; the mapping from values to texts belongs
     * to the implementation.
     */
    GraphQLTextWithEntities getTextWithEntities(Integer type);
    Object getAttachedData();
    String getImageUrl();
    boolean hasNotificationTag(GraphQLNotificationTag tag);
    GraphQLStorySeenState getSeenState();
    GraphQLStory getStory();
    boolean isDismissed();
    boolean isEligible();
    boolean isHidden();
    boolean isPinned();
    boolean isRead();
}
