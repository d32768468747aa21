/*
 * Receives the outcome of the vote mutation and logs success or failure. On success it rebuilds
 * the plugin's sticker model locally so the voted option's count rises by one without a refetch.
 * It reads the chosen option id from the response and finds the matching option among the
 * sticker's two. It then rebuilds that option with the incremented count and splices it into a new
 * sticker model.
 */
package app.feed;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphql.modelutil.GraphQLTreeModelBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PollMutationCallback implements ResultCallback8 {
    public final VideoAdsPollPlugin plugin;

    public PollMutationCallback(VideoAdsPollPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult result2 = (GraphQLResult) result;
        VideoAdsPollPlugin.logEvent(plugin, MutationResult.MUTATION_SUCCESS);

        // Build a new copy of the sticker model with updated vote counts
        GraphQLTreeModel stickerModel = this.plugin.stickerModel;
        // The local update runs only for a sticker with exactly two options, because the rebuilt
        // list below has two fixed slots; any other shape leaves the model as it was.
        if (stickerModel != null && stickerModel.getTreeList(327) != null && stickerModel.getTreeList(327).size() == 2 && result2 != null) {
            Object data = result2.data;
            if (data != null && ((GraphServiceTreeModel) data).getTree(2202) != null
                    && ((GraphServiceTreeModel) result2.data).getTree(2202).getTree(1370) != null
                    && ((GraphServiceTreeModel) result2.data).getTree(2202).getTree(1370).getTree(2199) != null) {
                // The option id sits three trees deep in the response, and each level is
                // null-checked first, so a partial response skips the update instead of throwing.
                String optionId = ((GraphServiceTreeModel) result2.data).getTree(2202).getTree(1370).getTree(2199).getString(199);
                GraphQLTreeModel clickedModel = null;
                if (stickerModel != null && stickerModel.getTreeList(327) != null && optionId != null) {
                    Iterator it = stickerModel.getTreeList(327).iterator();
                    while (it.hasNext()) {
                        GraphQLTreeModel option = (GraphQLTreeModel) it.next();
                        if (optionId.equals(option.getString(478))) {
                            clickedModel = option;
                            break;
                        }
                    }
                }
                if (clickedModel != null) {
                    GraphQLTreeModelBuilder optionBuilder = GraphQLTreeModelBuilder.buildFromTree(clickedModel, 7);
                    optionBuilder.setIntField(clickedModel.getInt(315) + 1, 86);
                    GraphQLTreeModel updatedOption = optionBuilder.buildTreeModel(27);
                    ImmutableList options;
                    // Field 188 of the clicked option picks the slot: 0 replaces the first entry,
                    // any other value replaces the second, and the other slot keeps its original
                    // option.
                    if (clickedModel.getInt(188) == 0) {
                        options = ImmutableList.of(updatedOption, stickerModel.getTreeList(327).get(1));
                    } else {
                        options = ImmutableList.of(stickerModel.getTreeList(327).get(0), updatedOption);
                    }
                    GraphQLTreeModelBuilder stickerBuilder = GraphQLTreeModelBuilder.buildFromTree(stickerModel, 8);
                    stickerBuilder.applyShortFieldKeyFromIndex(updatedOption, 19);
                    stickerBuilder.appendFieldByIndexAlt(options, 14);
                    stickerModel = stickerBuilder.buildTreeModel(28);
                }
            }
        }
        // Written back on every success, so when nothing matched the plugin keeps the same model
        // reference.
        this.plugin.stickerModel = stickerModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        VideoAdsPollPlugin.logEvent(plugin, MutationResult.MUTATION_FAILURE);
    }
}
