package app.feed;

import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The video feed's adapter and the store of its items: one full-screen row per item, bound by a
 * {@link FeedState}. The fragment adds and replaces items; rows report likes back here.
 */
public final class FeedDataStore extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ScopedProvider2 injector;
    public ArrayList<FeedItemModel> items;
    public FeedFragmentHolder fragmentHolder;
    public FeedPageListener pageListener;
    public FeedHost host;
    public VideoFeedFragment feedFragment;
    public SoundPool soundPool;
    public int likeSoundId;
    public int followSoundId;
    public final InjectorContext competitionTooltipFactory;
    public final InjectorContext tagTooltipFactory;
    public final InjectorContext likesTooltipFactory;

    public FeedDataStore(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(7, injectorContext);
        this.competitionTooltipFactory = injectorContext;
        this.tagTooltipFactory = injectorContext;
        this.likesTooltipFactory = injectorContext;
    }

    /** Starts a fresh, empty item list. */
    public static void ensureItems(FeedDataStore adapter) {
        adapter.items = new ArrayList<>();
    }

    /** Inserts the items at the index and returns how many went in. */
    public static int insertItems(FeedDataStore adapter, int index, List<FeedItemModel> newItems) {
        adapter.items.addAll(index, newItems);
        return newItems.size();
    }

    public boolean isValidPosition(int position) {
        return items != null && position >= 0 && position < items.size();
    }

    public boolean hasItemAt(int position) {
        return isValidPosition(position);
    }

    public FeedItemModel getLastItem() {
        return items == null || items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kototoro_feed_item, parent, false);
        return new FeedState(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FeedState) holder).bind(items.get(position), position);
        if (pageListener != null) {
            pageListener.onItemBound(this, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((FeedState) holder).deactivate();
    }

    /**
     * The like button of a row was tapped: the item flips its like at once, the like or unlike is
     * sent for the video's feedback, and the like sound plays.
     */
    public void onLikeClicked(FeedState state) {
        FeedItemModel item = state.item;
        if (item == null) {
            return;
        }
        item.toggleLike();
        state.showLikes();
        if (item.feedbackId != null) {
            GraphQLMutation mutation = item.viewerHasLiked ? new FeedbackLikeMutation() : new FeedbackUnlikeMutation();
            GraphQlCallInput input = new GraphQlCallInput();
            input.putString("feedback_id", item.feedbackId);
            mutation.setParam(mutation.inputName, input);
            ((GraphQLService2) ServiceLocator2.getInstance(1, 8766, injector)).execute(GraphQLRequest2.create(mutation));
        }
        if (item.viewerHasLiked && soundPool != null) {
            soundPool.play(likeSoundId, 1f, 1f, 0, 0, 1f);
        }
    }

    /** The like count of a row was tapped: who liked its video opens over the feed. */
    public void onLikesClicked(FeedState state) {
        if (state.item != null && feedFragment != null) {
            com.facebook.lasso.feed.LikesPopoverFragment popover = new com.facebook.lasso.feed.LikesPopoverFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("container_id", state.item.mediaId);
            args.putInt("lasso_like_count", state.item.likeCount);
            args.putInt("fb_like_count", 0);
            popover.setArguments(args);
            popover.show(feedFragment.getChildFragmentManager(), "LikesPopoverFragment");
        }
    }

    /** The comment button of a row was tapped: the comments of its video open over the feed. */
    public void onCommentClicked(FeedState state) {
        if (state.item != null && feedFragment != null) {
            VideoFeedFragment.openCommentsPopover(feedFragment, state.item.mediaId, state.item.ownerId, null);
        }
    }
}
