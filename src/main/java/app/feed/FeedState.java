package app.feed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;

/**
 * One row of the video feed: the video surface with its player, the title, the owner and the like
 * count of the bound item. The current row plays; the others hold their player idle.
 */
public final class FeedState extends RecyclerView.ViewHolder {
    public final FeedDataStore adapter;
    public final VideoPlayerEngine player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final View contextProvider;
    public final TextView titleLabel;
    public final TextView ownerLabel;
    public final TextView likesLabel;
    public final TextView hashtagLabel;
    public final View likeButton;
    public final View commentButton;
    public RecyclerView recyclerView;
    public FeedItemModel item;
    public final FeedItemBinding binding;
    public int position;
    public boolean delayedActionEnabled;
    public boolean delayedActionPosted;
    /** Shows the competition hashtag once the row has played for a while. */
    public final Runnable delayedAction = new Runnable() {
        @Override
        public void run() {
            delayedActionPosted = false;
            hashtagLabel.setVisibility(View.VISIBLE);
        }
    };

    public FeedState(View itemView, FeedDataStore adapter) {
        super(itemView);
        this.adapter = adapter;
        this.contextProvider = itemView;
        this.binding = (FeedItemBinding) itemView;
        this.player = new VideoPlayerEngine(itemView.getContext());
        this.player.setLooping(true);
        ((FeedTeardown) ServiceLocator2.getInstance(6, 41666, adapter.injector)).track(this.player);
        this.player.setMediaSourceFactory(((CacheWrapper) ServiceLocator2.getInstance(5, 8782, adapter.injector)).mediaSourceFactory());
        this.player.setTextureView((TextureView) itemView.findViewById(R.id.kototoro_feed_video_view));
        this.titleLabel = itemView.findViewById(R.id.kototoro_feed_item_title);
        this.ownerLabel = itemView.findViewById(R.id.kototoro_feed_item_owner);
        this.likesLabel = itemView.findViewById(R.id.kototoro_feed_item_like_count);
        this.hashtagLabel = itemView.findViewById(R.id.kototoro_feed_item_hashtag);
        this.likeButton = itemView.findViewById(R.id.kototoro_feed_item_like_button);
        this.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedState.this.adapter.onLikeClicked(FeedState.this);
            }
        });
        this.likesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedState.this.adapter.onLikesClicked(FeedState.this);
            }
        });
        this.commentButton = itemView.findViewById(R.id.kototoro_feed_item_comment_button);
        this.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedState.this.adapter.onCommentClicked(FeedState.this);
            }
        });
        itemView.setTag(this);
    }

    public void bind(FeedItemModel item, int position) {
        this.item = item;
        binding.competition = item.competition;
        this.position = position;
        titleLabel.setText(item.title == null ? "" : item.title);
        ownerLabel.setText(item.ownerName == null ? "" : item.ownerName);
        boolean hasTag = item.competition != null && item.competition.tag != null && item.competition.tag.name != null;
        hashtagLabel.setText(hasTag ? "#" + item.competition.tag.name : "");
        hashtagLabel.setVisibility(View.GONE);
        delayedActionEnabled = hasTag;
        showLikes();
        player.setVideo(item.mediaId, item.videoUrl == null ? null : Uri.parse(item.videoUrl));
    }

    public void showLikes() {
        likesLabel.setText(String.valueOf(item.likeCount));
        likeButton.setSelected(item.viewerHasLiked);
    }

    /** The row became the one on screen: it takes the list it is shown in and its item is seen. */
    public static void onBecameCurrent(FeedState state) {
        if (state.itemView.getParent() instanceof RecyclerView) {
            state.recyclerView = (RecyclerView) state.itemView.getParent();
        }
        if (state.item != null) {
            state.item.viewed = true;
        }
    }

    /** Puts the row back as first shown: no pending action and the hashtag hidden. */
    public static void resetPlayer(FeedState state) {
        state.handler.removeCallbacks(state.delayedAction);
        state.delayedActionPosted = false;
        state.hashtagLabel.setVisibility(View.GONE);
    }

    /** The row left the screen: its pending action is dropped and its player freed. */
    public void deactivate() {
        handler.removeCallbacks(delayedAction);
        delayedActionPosted = false;
        player.release();
    }
}
