/*
 * Holds the root view and three child views of a live comment's top reactions row, each looked up
 * by id once at construction; a child id missing from the layout leaves its field null.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.lasso.R;

public final class TopReactionsViewHolder {
    public final ImageView reactionsImage;
    public final TextView reactionsCount;
    public final ViewGroup reactionsContent;
    public final View root;

    public TopReactionsViewHolder(View view) {
        this.root = view;
        this.reactionsContent = (ViewGroup) view.findViewById(R.id.live_comment_top_reactions_content);
        this.reactionsImage = (ImageView) view.findViewById(R.id.live_comment_top_reactions_image_view);
        this.reactionsCount = (TextView) view.findViewById(R.id.live_comment_top_reactions_count_text_view);
    }
}
