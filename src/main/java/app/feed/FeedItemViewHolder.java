/*
 * Holds the views of one logged-out feed row, found once by id when the holder is made, so binding
 * code can set text and control the player without looking them up again.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.video.player.RichVideoPlayer;

/** One video of the logged-out feed: its player, creator, description, music and counts. */
public final class FeedItemViewHolder extends ViewHolderBase {
    public final RichVideoPlayer player;
    public final TextView creatorHandle;
    public final TextView description;
    public final TextView music;
    public final TextView likeCount;
    public final TextView commentCount;

    public FeedItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when a layout lacks the id, which is why FeedPlaybackSource
        // checks player for null before pausing.
        player = itemView.findViewById(R.id.anonlogin_item_player);
        creatorHandle = itemView.findViewById(R.id.anonlogin_item_creator);
        description = itemView.findViewById(R.id.anonlogin_item_description);
        music = itemView.findViewById(R.id.anonlogin_item_music);
        likeCount = itemView.findViewById(R.id.anonlogin_item_likes);
        commentCount = itemView.findViewById(R.id.anonlogin_item_comments);
    }
}
