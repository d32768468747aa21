/*
 * The fetched data tree becomes a GraphQLVideo, either by casting a valid tree or by rebuilding it
 * with a tree builder and reinterpreting it. The video's living room is then stored on the up-next
 * manager, and the rebuilt list is written back through UpNextManager.setItems.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableList;

/**
 * Callback for a fetched video: stores its living room on the up-next manager and
 * attaches it to the first up-next item.
 */
public final class VideoFetchCallback2 implements ResultCallback8 {
    public final FeedbackStoreHolder videoHolder;
    public final StoryExecutors owner;

    public VideoFetchCallback2(StoryExecutors owner, FeedbackStoreHolder videoHolder) {
        this.owner = owner;
        this.videoHolder = videoHolder;
    }

    @Override
    public final void onSuccess(Object o) {
        BaseGraphQLResult resultsIfAny = (GraphQLResult) o;
        // A null result, null data or failed conversion leaves the manager untouched.
        if (resultsIfAny != null) {
            FeedbackStoreHolder holder = this.videoHolder;
            Tree tree = (GSTModelShape) resultsIfAny.data;
            GraphQLVideo videoFetchResult;
            if (tree == null) {
                videoFetchResult = null;
            } else {
                // Valid trees are cast directly; others are rebuilt as a "Video" model first and
                // then reinterpreted.
                videoFetchResult = (GraphQLVideo) (tree instanceof Tree && tree.isValid()
                        ? GraphQLConverter.cast(tree, GraphQLVideo.class, 887280024)
                        : ((GSTModelShape) (tree != null && tree instanceof Tree
                        ? (GSMBuilderShape) GraphServices.getFactory()
                        .newTreeBuilder("Video", GSMBuilderShape.class, -1626596920, tree) : null)
                        .getResult(GSTModelShape.class, -1626596920))
                        .reinterpret(GraphQLVideo.class, 887280024));
            }
            if (videoFetchResult != null) {
                // The living room is stored even when it is null, and the value read back from the
                // manager is what gets attached to the first item.
                holder.upNextManager.livingRoom = videoFetchResult.getLivingRoom();
                UpNextManager manager = holder.upNextManager;
                ImmutableList items = manager.items;
                GraphQLLivingRoom livingRoom = manager.livingRoom;
                // An empty list goes to setItems unchanged. For example, items [A, B, C] become
                // [A', B, C], where A' copies A's video, source, title and subtitle with the new
                // living room.
                if (!items.isEmpty()) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    UpNextItem first = (UpNextItem) items.get(0);
                    builder.add(new UpNextItem(first.getVideo(), first.source, first.title,
                            first.subtitle, livingRoom));
                    if (items.size() > 1) {
                        builder.addAll(items.subList(1, items.size()));
                    }
                    items = builder.build();
                }
                UpNextManager.setItems(holder.upNextManager, items);
            }
        }
    }

    /**
     * Fetch failures are ignored, so the manager keeps its previous living room and items.
     */
    @Override
    public final void onFailure(Throwable throwable) {}
}
