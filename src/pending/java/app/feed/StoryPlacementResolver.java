/*
 * Chooses a PlacementType for a feed story by testing a fixed series of conditions and returning
 * on the first match, or null when none match. It first scans a quick-promotion unit for a
 * top-pivot marker. It then tests middle placement, policy exclusions, top-level and cover status,
 * inline survey links, a see-more flag, follow-up units, special or hidden stories and sponsored
 * attachments. Last come the action, story-list and multi-photo layouts. The order decides the
 * result, so moving a check changes which placement wins when several apply.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StoryPlacementResolver {
    public static PlacementType resolvePlacement(FeedUnitPair pair, FeedPlacementInfo placementInfo,
                                                  FeedStoryPolicy storyPolicy, SponsorCheck sponsorCheck,
                                                  StoryVisibilityGate visibilityGate) {
        StoryHolder feedItem = pair.feedItem;
        GraphQLStory story = (GraphQLStory) feedItem.feedUnit;
        FeedUnit feedUnit = pair.storyUnit;
        boolean hasTopPivot = false;

        // hasTopPivot is true only when the first nested tracking entry has the two string fields
        // "top_pivot_margin" and "zero". It matters only for the follow-up check further down.
        if (feedUnit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) {
            StoryHolder item = StoryHolder.fromUnit((GraphQLQuickPromotionNativeTemplateFeedUnit) feedUnit);
            GQLTypeModelWTreeShape1S0000000 trackingTree = !((GraphQLQuickPromotionNativeTemplateFeedUnit) item.feedUnit).ADQ().isEmpty()
                    ? ((GQLTypeModelWTreeShape1S0000000) ((GraphQLQuickPromotionNativeTemplateFeedUnit) item.feedUnit).ADQ().get(0)).AFK(558)
                    : null;
            if (trackingTree != null && trackingTree.AFK(680) != null
                    && !trackingTree.AFK(680).AFM(304).isEmpty()) {
                GQLTypeModelWTreeShape1S0000000 child = (GQLTypeModelWTreeShape1S0000000) trackingTree.AFK(680).AFM(304).get(0);
                hasTopPivot = "top_pivot_margin".equals(child.AFN(662)) && "zero".equals(child.AFN(1025));
            }
        }

        // Middle placement takes precedence over every story-based rule.
        if (placementInfo instanceof MiddlePlacementUnit) {
            return PlacementType.MIDDLE;
        }
        if (storyPolicy.isExcludedStory(story)) {
            return PlacementType.HAS_INLINE_COMMENTS;
        }
        // Excluded stories and non-excluded top-level stories both get HAS_INLINE_COMMENTS.
        if (!FeedStoryPolicy.isUnitExcluded(pair) && storyPolicy.isTopLevelStory(pair.feedItem)) {
            return PlacementType.HAS_INLINE_COMMENTS;
        }
        // Cover stories skip all the checks below and fall through to HAS_INLINE_COMMENTS at the
        // end.
        if (pair == null || !storyPolicy.isCoverStory(pair.feedItem, null)) {
            if (story != null && story.AEq() != null) {
                Iterator<GraphQLStoryActionLink> iter = story.AEq().iterator();
                boolean hasSurvey = false;
                // One action link of type InlineSurveyStoryActionLink is enough, so the scan stops
                // at the first one.
                while (iter.hasNext()) {
                    if ("InlineSurveyStoryActionLink".equals(iter.next().getTypeName())) {
                        hasSurvey = true;
                        break;
                    }
                }
                if (hasSurvey) {
                    return PlacementType.HAS_INLINE_SURVEY;
                }
            }
            if (story.AEI() != null && story.AEI().AFO(323)) {
                return PlacementType.HAS_SEE_MORE;
            }
            // The follow-up section only applies to excluded units or follow-up feed units
            boolean isFollowup = true;
            // For a unit that is not excluded, a null placementInfo or a source that is not a
            // FlagsProvider leaves isFollowup false.
            if (!FeedStoryPolicy.isUnitExcluded(pair)) {
                isFollowup = false;
                if (placementInfo != null) {
                    PlacementSource source = placementInfo.getPlacementSource();
                    isFollowup = source instanceof FlagsProvider
                            && ((FlagsProvider) source).getFlags().contains(FeedUnitPart.FOLLOWUP_FEEDUNIT);
                }
            }
            if (isFollowup && hasTopPivot) {
                return PlacementType.HAS_FOLLOWUP_SECTION;
            }
            // Special or hidden stories, and below them any story with a sponsored attachment, are
            // placed at TOP.
            if (StoryUtils.isSpecialStory(story, true, false) || visibilityGate.isHidden(feedItem)) {
                return PlacementType.TOP;
            }

            boolean hasSponsoredAttachment = false;
            ImmutableList<GraphQLStoryAttachment> attachments = story.AEu();
            int n = attachments.size();
            for (int i = 0; i < n; i++) {
                if (AttachmentUtils3.isSponsoredAttachment(attachments.get(i))) {
                    hasSponsoredAttachment = true;
                    break;
                }
            }
            if (hasSponsoredAttachment) {
                return PlacementType.TOP;
            }

            // Any story action gives TOP_NO_DIVIDER, and so does STORY_LIST attachment style.
            // Otherwise a multi-photo story without compact layout gives TOP_NO_DIVIDER, an
            // unwrappable or sponsored story gives TOP, and anything else gives null.
            boolean hasAction = StoryActionUtils.getStoryAction(story) != null;
            boolean isStoryList = !hasAction && AttachmentChecker.getAttachmentStyle(
                    MediaHelper.getAttachments((GraphQLStory) feedItem.feedUnit)) == GraphQLStoryAttachmentStyle.STORY_LIST;
            if (!hasAction && !isStoryList) {
                if (storyPolicy.isMultiPhotoStory(story) && !FeedStoryPolicy.hasCompactLayout(feedItem)) {
                    return PlacementType.TOP_NO_DIVIDER;
                }
                boolean isUnwrappable = AttachmentUtils2.isUnwrappable(feedItem);
                if (isUnwrappable || sponsorCheck.isSponsored(feedItem)) {
                    return PlacementType.TOP;
                }
                // null means none of the rules matched.
                return null;
            }
            return PlacementType.TOP_NO_DIVIDER;
        }
        return PlacementType.HAS_INLINE_COMMENTS;
    }
}
