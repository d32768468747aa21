/*
 * Applies a priority to the stored story for one video and saves the story back. The video may be
 * the story itself, its attached story, or an entry in a list inside the story tree. That part is
 * rebuilt through FeedbackReactionController.updateStoryActor with its own current reaction score.
 * When the video is found nowhere, the unchanged story is still saved.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.video.downloadmanager.DownloadManager;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class UpdateStoryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManager$18";
    public final DownloadManager manager;
    public final ReactionNode priority;
    public final String videoId;

    public UpdateStoryRunnable(DownloadManager downloadManager, String str, ReactionNode reactionNode) {
        this.manager = downloadManager;
        this.videoId = str;
        this.priority = reactionNode;
    }

    @Override
    public final void run() {
        SavedVideoStoryRecord record = this.manager.dbHelper.getRecord(this.videoId);
        // Without a record or a story, nothing is written.
        if (record != null) {
            GraphQLStory story = record.getStory();
            if (story != null) {
                FeedbackReactionController feedbackReactionController = (FeedbackReactionController) this.manager.reactionControllerProvider.get();
                // The top story's score is used only when the video belongs to the top story
                // itself.
                int nodeToScore = ReactionNode.toScore(story.getReactionNode()).intValue();
                if (this.videoId.equals(story.getVideoId())) {
                    story = FeedbackReactionController.updateStoryActor(feedbackReactionController, story, nodeToScore, this.priority);
                } else {
                    GraphQLStory findStory = StoryTreeUtil.findStory(story, this.videoId);
                    if (findStory != null) {
                        // This is an identity comparison: only the exact attached story object
                        // takes this path, and the rebuilt child replaces it in a copy of the
                        // parent.
                        if (findStory == story.getAttachedStory()) {
                            nodeToScore = ReactionNode.toScore(findStory.getReactionNode()).intValue();
                            GQLTypeModelMBuilderShape0S0100000 from = GQLTypeModelMBuilderShape0S0100000.from(story);
                            from.setFieldValue(-1842344294, FeedbackReactionController.updateStoryActor(feedbackReactionController, findStory, nodeToScore, this.priority));
                            story = from.build();
                        } else if (StoryTreeUtil.getTree(story).getModelList(282).contains(findStory)) {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            Iterator it = StoryTreeUtil.getTree(story).getModelList(282).iterator();
                            while (it.hasNext()) {
                                GraphQLStory graphQLStory = (GraphQLStory) it.next();
                                if (this.videoId.equals(graphQLStory.getVideoId())) {
                                    builder.add(FeedbackReactionController.updateStoryActor(feedbackReactionController, graphQLStory, ReactionNode.toScore(graphQLStory.getReactionNode()).intValue(), this.priority));
                                } else {
                                    builder.add(graphQLStory);
                                }
                            }
                            // The new list goes into a rebuilt tree, and that tree goes into a
                            // rebuilt copy of the story.
                            GQLTypeModelMBuilderShape0S0100000 from2 = GQLTypeModelMBuilderShape0S0100000.from(story);
                            GQLTypeModelMBuilderShape0S0000000 buildFromTree = GQLTypeModelMBuilderShape0S0000000.buildFromTree(StoryTreeUtil.getTree(story), 13);
                            buildFromTree.appendFieldByIndex(builder.build(), 64);
                            from2.setIntValue(buildFromTree.buildTreeModel(41), 1);
                            story = from2.build();
                        }
                    }
                }
                // The record object is changed in place before being saved.
                record.setStory(story);
                this.manager.dbHelper.updateRecord(record);
            }
        }
    }
}
