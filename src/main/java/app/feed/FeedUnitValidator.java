/*
 * Stateless checks that decide whether a feed model carries the fields a caller depends on,
 * returning false at the first missing, empty or out-of-range value. Fields are read by numeric
 * index and the conditions are joined with &&, so each later getter runs only after its parent was
 * found non-null. Several checks share one shape applied to a different nested model or slot. The
 * user-id check also logs a warning through Logger2 when the id is not numeric.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeGroupItem;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapePageUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeStoryUnit;
import com.facebook.graphservice.modelutil.GSTModelShapeUtil;
import com.google.common.base.Strings;

public final class FeedUnitValidator {

    /**
     * Double 49 must lie within ±90 and double 52 within ±180, bounds included, so 90.0 passes and
     * 90.5 fails. Math.abs keeps NaN, which fails the comparison and gives false.
     */
    public static boolean isValidLatLng(final GQLTypeModelWTreeShapeNode module) {
        return Math.abs(module.getDouble(49)) <= 90.0 &&
                Math.abs(module.getDouble(52)) <= 180.0;
    }

    public static boolean hasStoryAttachment(final GQLTypeModelWTreeShapeNode emptyFeedUnit) {
        // Story 10 is null-checked before its getters run; it also needs a non-empty attachment
        // list, a source URL tree and a non-null MediaHelper.getAttachment result.
        final GraphQLStory feedStory = emptyFeedUnit.getStory(10);
        return feedStory != null && feedStory.getAttachments() != null &&
                !feedStory.getAttachments().isEmpty() && feedStory.getSourceUrlTree() != null &&
                MediaHelper.getAttachment(feedStory) != null;
    }

    /**
     * Checks that the nested group model has the required fields and a known join state.
     *
     * @param groupsYouShouldItem item holding the nested group model
     * @return whether the nested group model is valid
     */
    public static boolean isJoinableGroup(
            final GQLTypeModelWTreeShapeGroupItem groupsYouShouldItem) {
        // Nested model 8 needs strings 491 and 661 and model 284 with an id; its join state must
        // be CAN_JOIN, CAN_REQUEST, REQUESTED or MEMBER, and any other value, null included, gives
        // false.
        final GQLTypeModelWTreeShapeNode group = groupsYouShouldItem.getNestedModel(8);

        return group != null
                && group.getString(491) != null
                && group.getString(661) != null
                && group.getModel(284) != null
                && group.getModel(284).getId() != null
                && (group.getJoinState() == GraphQLGroupJoinState.CAN_JOIN
                || group.getJoinState() == GraphQLGroupJoinState.CAN_REQUEST
                || group.getJoinState() == GraphQLGroupJoinState.REQUESTED
                || group.getJoinState() == GraphQLGroupJoinState.MEMBER);
    }

    /**
     * Checks that the nested group model has the required fields.
     *
     * @param groupsYouShouldItem item holding the nested group model
     * @return whether the nested group model is valid
     */
    public static boolean hasGroupCoverInfo(
            final GQLTypeModelWTreeShapeGroupItem groupsYouShouldItem) {
        // Same field checks as isJoinableGroup, but on nested model 6 and with no join-state
        // condition.
        final GQLTypeModelWTreeShapeNode group = groupsYouShouldItem.getNestedModel(6);

        return group != null
                && group.getString(491) != null
                && group.getString(661) != null
                && group.getModel(284) != null
                && group.getModel(284).getId() != null;
    }

    public static boolean isValidUserId(final GQLTypeModelWTreeShapeGroupItem
                                                groupsYouShouldItem) {
        final GraphQLUser user = groupsYouShouldItem.getUser(0);

        // User 0 needs both an id and a name before the id is parsed.
        if (user == null || user.getId() == null || user.getName() == null) {
            return false;
        }

        try {
            // Only whether parsing succeeds matters; the value is discarded. "123" passes, while
            // "12a" or a number beyond Long.MAX_VALUE throws NumberFormatException, is logged and
            // gives false.
            Long.parseLong(user.getId());
            return true;
        } catch (final NumberFormatException e) {
            Logger2.logWarning("IsValidUtil",
                    e, "User id not a long: %s", user.getId());
            return false;
        }
    }

    public static boolean hasNestedPhoto(final GQLTypeModelWTreeShapeGroupItem
                                                 groupsYouShouldItem) {
        // Nested model 7 needs strings 495, 667 and 925, plus tree model 374 whose model 128 has a
        // non-null id.
        final GQLTypeModelWTreeShapeNode group = groupsYouShouldItem.getNestedModel(7);

        return group != null
                && group.getString(495) != null
                && group.getString(667) != null
                && group.getString(925) != null
                && group.getTreeModel(374) != null
                && group.getTreeModel(374).getModel(128) != null
                && group.getTreeModel(374).getModel(128).getId() != null;
    }

    public static boolean isValidPlaceFeed(final GQLTypeModelWTreeShapeFeedUnit placeFeed) {
        // TextUtils.isEmpty treats null as empty, so each text test covers both cases.
        // ModelListHelper.getItems runs last and must return at least three items; two fail even
        // when every other field is present.
        return placeFeed != null
                && placeFeed.getNode(3) != null
                && !TextUtils.isEmpty(placeFeed.getNode(3).getText())
                && placeFeed.getTreeModel(8) != null
                && !TextUtils.isEmpty(placeFeed.getTreeModel(8).getString(491))
                && !TextUtils.isEmpty(placeFeed.getTreeModel(8).getString(411))
                && !StringUtil.isNullOrEmpty(placeFeed.getId())
                && placeFeed.getTreeModel(1) != null
                && placeFeed.getTreeModel(1).getList(100) != null
                && !placeFeed.getTreeModel(1).getList(100).isEmpty()
                && ModelListHelper.getItems(placeFeed).size() >= 3;
    }

    public static boolean isValidStory(final GQLTypeModelWTreeShapeStoryUnit collectionStory) {
        // Unlike hasStoryAttachment, an empty attachments list passes here, since only its
        // presence is checked.
        final GraphQLStory story = collectionStory.getStory();
        return story != null
                && StoryAttachmentHelper2.hasMedia(story)
                && story.getMessage() != null
                && story.getAttachments() != null
                && story.getSourceUrlTree() != null;
    }

    public static boolean isValidCheckin(final GQLTypeModelWTreeShapePageUnit checkin) {
        // Page 1, string 0 and image 0 must be present, and image 0 needs a width and height other
        // than 0.
        return checkin.getPage(1) != null
                && checkin.getPage(1).getDescription() != null
                && checkin.getPage(1).getWebsite() != null
                && checkin.getStringAt(0) != null
                && checkin.getImage(0) != null
                && checkin.getImage(0).getWidth() != 0
                && checkin.getImage(0).getHeight() != 0;
    }

    public static boolean isValidSecondaryPlace(final GQLTypeModelWTreeShapePageUnit checkin) {
        // Same rules as isValidCheckin, moved to page 2, string 1 and image 1.
        return checkin.getPage(2) != null
                && checkin.getPage(2).getDescription() != null
                && checkin.getPage(2).getWebsite() != null
                && checkin.getStringAt(1) != null
                && checkin.getImage(1) != null
                && checkin.getImage(1).getWidth() != 0
                && checkin.getImage(1).getHeight() != 0;
    }

    public static boolean hasValidImage(final GQLTypeModelWTreeShapePageUnit checkin) {
        // Checks page 4 only for a non-null description and website; no image field is read.
        return checkin.getPage(4) != null
                && checkin.getPage(4).getDescription() != null
                && checkin.getPage(4).getWebsite() != null;
    }

    public static boolean hasNonEmptyTitle(final Object romancePromotionUnit) {
        // The argument is cast to GraphServiceTree, so any other type throws ClassCastException; a
        // null or empty string 21 gives false.
        return !Strings.isNullOrEmpty(
                GSTModelShapeUtil.getString((GraphServiceTree) romancePromotionUnit, 21));
    }
}
