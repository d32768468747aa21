/*
 * Static predicates that decide whether a story row is shown, based on the feed it is loaded in
 * and the story's group data. shouldShowInFeed is the entry point and first requires a supported
 * attachment. It then rejects stories that are in a group context inside one of eight group feed
 * types, unless they come from another college group. Finally it requires no attached content and
 * an enabled gatekeeper.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.Strings;

public final class GroupFeedRowUtil {
  public static boolean isFromOtherCollegeGroup(FeedSourceData feedSourceData, StoryHolder storyHolder) {

    if ((feedSourceData instanceof GroupFeedSource)) {
      GroupFeedSource groupFeedSource = (GroupFeedSource) feedSourceData;
      String str = groupFeedSource.groupId;
      // True only for a group feed source in a GROUPS feed with a non-empty group id, whose story
      // targets a college group with a target id different from that group id.
      if (feedSourceData.getPublisher().getFeedType() == FeedType4.GROUPS && !Strings.isNullOrEmpty(str) && storyHolder != null) {
        GraphQLStory feedUnit = (GraphQLStory) storyHolder.story;
        if (feedUnit != null &&
            feedUnit.getTargetProfile() != null &&
            feedUnit.getTargetProfile().getGroupInfo() != null &&
            feedUnit.getTargetProfile().getGroupInfo().getGroupCategory() == GraphQLGroupCategory.COLLEGE &&
            feedUnit.getTargetProfile().getTargetId() != null &&
            !feedUnit.getTargetProfile().getTargetId().equals(str)) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isGroupContext(FeedSourceData feedSourceData, StoryHolder storyHolder) {
    boolean z;
    if ((feedSourceData instanceof GroupFeedSource) || GroupStoryChecker.isGroupStory((GraphQLStory) storyHolder.story)) {
      z = true;
    } else {
      BaseModelWithTree storyActionLink = StoryActionLinkUtils.findActionLink((GraphQLStory) storyHolder.story, "GroupMemberProfileActionLink");
      // Falls back to a flag on the story's group member profile action link; a missing link
      // counts as not a group context.
      z = storyActionLink != null && storyActionLink.getBooleanField(-1681020812, 230);
    }
    boolean z2 = false;
    if (feedSourceData != null) {
      ComponentPublisher publisher = feedSourceData.getPublisher();
      if (publisher != null && FeedType4.REACT_NATIVE_GROUP_FEED.equals(publisher.getFeedType())) {
        z2 = true;
      }
    }
    if (z || z2) {
      return true;
    }
    return false;
  }

  public static boolean shouldShowInFeed(StoryHolder storyHolder, FeedSourceData feedSourceData, GatekeeperStore gatekeeperStore) {
    if (AttachmentUtils3.isSupported((GraphQLStory) storyHolder.story)) {
      boolean otherCollegeGroup = isFromOtherCollegeGroup(feedSourceData, storyHolder);
      boolean z = false;
      // Example: a group story in a GROUPS_PINNED feed sets z and is rejected. The same story in a
      // REACT_NATIVE_GROUP_FEED feed is a group context but not in this list, so it can still
      // show.
      if (!otherCollegeGroup && isGroupContext(feedSourceData, storyHolder)) {
        boolean z2 = false;
        if (feedSourceData != null) {
          ComponentPublisher publisher = feedSourceData.getPublisher();
          if (publisher != null) {
            FeedType4 feedType = publisher.getFeedType();
            if (feedType == FeedType4.GROUPS || feedType == FeedType4.GROUPS_ACTIVE_LIVING_ROOMS || feedType == FeedType4.GROUPS_MEMBER_BIO_FEED ||
                feedType == FeedType4.GROUPS_NON_ADMIN_VIEWER_PENDING || feedType == FeedType4.GROUPS_PENDING ||
                feedType == FeedType4.GROUPS_PINNED || feedType == FeedType4.GROUPS_REPORTED || feedType == FeedType4.GROUPS_SCHEDULED) {
              z2 = true;
            }
          }
        }
        if (z2) {
          z = true;
        }
      }
      if (!z && ((GraphQLStory) storyHolder.story).getAttachedContent() == null) {
        if (gatekeeperStore.getBoolean(281882998604555L)) {
          return true;
        }
      }
    }
    return false;
  }
}
