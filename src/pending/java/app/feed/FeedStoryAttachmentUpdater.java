/*
 * Reacts to feed unit events by finding the review in the feed model whose key matches the story's
 * first attachment. It copies the story's saved state onto that attachment's target, then rebuilds
 * the attachment, the story and the review around it. The new review replaces the old one at the
 * same list position and under the same key, and the list is refreshed. Events whose key matches
 * no review only trigger the refresh.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FeedStoryAttachmentUpdater extends FeedUnitEventSubscriber {
    public final ReviewFeedController feedController;
    public final ReviewFeedModel feedModel;
    public final ReviewListRefresher refresher;

    public FeedStoryAttachmentUpdater(ReviewFeedController feedController, ReviewFeedModel feedModel, ReviewListRefresher refresher) {
        this.feedController = feedController;
        this.feedModel = feedModel;
        this.refresher = refresher;
    }

    @Override
    public final void onEvent(Event event) {
        FeedUnit feedUnit = ((FeedUnitEvent) event).feedUnit;
        // A null feed unit is ignored entirely, with no refresh.
        if (feedUnit != null) {
            ReviewFeedModel feedModel = this.feedModel;
            GraphQLStory story = (GraphQLStory) feedUnit;
            GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(story);
            // The lookup key comes from the first attachment's nested field and is null when there
            // is no attachment or no nested object. A null key can still match if the map holds a
            // null key.
            String key = (attachment == null || attachment.ADN() == null) ? null : attachment.ADN().AMX();
            // Only stories already indexed by this key are rebuilt; any other story leaves the
            // model unchanged.
            if (feedModel.reviewsByKey.containsKey(key)) {
                GSTModelShape1S0000000 oldReview = (GSTModelShape1S0000000) feedModel.reviewsByKey.get(key);
                GSTModelShape1S0000000 newReview = oldReview;
                // If any part of the path from story to attachment to the saved state source is
                // missing, the review is left as it was, and the replacement below writes the same
                // object back.
                if (!(story == null || MediaHelper.getFirstAttachment(story) == null || MediaHelper.getFirstAttachment(story).ADN() == null || story.AEe() == null || story.AEe().AEX(0) == null)) {
                    GraphQLServiceHolder.getInstance();
                    // An invalid story is swapped for its alternate form before being
                    // reinterpreted as a tree model, so the builders below work from a usable
                    // tree.
                    GSTModelShape1S0000000 storyModel = GSTModelShape1S0000000.A1P(story == null ? null
                            : (GSTModelShape1S0000000) (!story.isValid() ? story.ADL() : story)
                            .reinterpret(GSTModelShape1S0000000.class, 709221857), 7);
                    ImmutableList attachments = storyModel.AHq(34);
                    GSTModelShape1S0000000 firstAttachment = (attachments == null || attachments.isEmpty()) ? null : (GSTModelShape1S0000000) attachments.get(0);
                    // The target is the nested object inside the first attachment that receives
                    // the copied saved state.
                    GSTModelShape1S0000000 target = firstAttachment.AHd(1806);
                    GSMBuilderShape0S0000000 targetBuilder = null;
                    if (target != null) {
                        String typeName = target.getTypeName();
                        if (typeName != null && target instanceof Tree && target.isValid()) {
                            targetBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance()
                                    .newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, -2015822379, target);
                        }
                    }
                    // Copy the story's saved state onto the attachment target
                    targetBuilder.A00("viewer_saved_state", (GraphQLSavedState) ((GSTModelShape1S0000000) storyModel.A01(183812656, GSTModelShape1S0000000.class, 1977682657)).A06(1084791708, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                    // The rebuilt target carries the story's saved state, and an unset or
                    // unrecognised state is written as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                    GSTModelShape1S0000000 newTarget = (GSTModelShape1S0000000) targetBuilder.getResult(GSTModelShape1S0000000.class, -2015822379);
                    TreeBuilderJNI attachmentBuilder = null;
                    if (firstAttachment != null && firstAttachment instanceof Tree) {
                        Tree tree = (Tree) firstAttachment;
                        if (tree.isValid()) {
                            attachmentBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance()
                                    .newTreeBuilder("StoryAttachment", GSMBuilderShape0S0000000.class, 716770966, tree);
                        }
                    }
                    // The new target replaces the old one inside the attachment, and the other
                    // attachment fields come from the existing tree.
                    attachmentBuilder.setTree("target", newTarget);
                    GSTModelShape1S0000000 newAttachment = (GSTModelShape1S0000000) attachmentBuilder.getResult(GSTModelShape1S0000000.class, 716770966);
                    // The story is rebuilt with a list that holds only the new attachment, so any
                    // further attachments on the story are dropped.
                    GSMBuilderShape0S0000000 storyBuilder = GSTModelShape1S0000000.A0h(storyModel, 11);
                    storyBuilder.A0C(ImmutableList.of(newAttachment), 2);
                    GSTModelShape1S0000000 newStory = storyBuilder.A06(65);
                    GSTModelShape1S0000000 reviewModel;
                    // A valid native tree review is reinterpreted in place; anything else is
                    // copied through a builder first, so the rebuild below always starts from a
                    // tree model.
                    if (oldReview instanceof TreeJNI && oldReview.isValid()) {
                        reviewModel = (GSTModelShape1S0000000) oldReview.reinterpret(GSTModelShape1S0000000.class, -89877161);
                    } else {
                        GSMBuilderShape0S0000000 copyBuilder = GSTModelShape1S0000000.A0h(oldReview, 12);
                        reviewModel = copyBuilder == null ? null : copyBuilder.A06(66);
                    }
                    GSMBuilderShape0S0000000 reviewBuilder = GSTModelShape1S0000000.A0h(reviewModel, 12);
                    // The new story is wrapped in its own container object before it is set on the
                    // review.
                    GSMBuilderShape0S0000000 storyWrapperBuilder = GSTModelShape1S0000000.A0g(38);
                    storyWrapperBuilder.A0B(newStory, 36);
                    reviewBuilder.A0B(storyWrapperBuilder.A06(67), 30);
                    newReview = reviewBuilder.A06(66);
                }
                List reviews = feedModel.reviews;
                // Replacing by index keeps the review's position in the feed list, and the map
                // entry is then updated so list and map refer to the same object.
                reviews.set(reviews.indexOf(oldReview), newReview);
                feedModel.reviewsByKey.put(key, newReview);
            }
            // The refresh runs for every non-null feed unit, whether or not a review was changed.
            this.refresher.refresh();
        }
    }
}
