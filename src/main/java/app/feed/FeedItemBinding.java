package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root view of a feed row; it carries the competition of the video it shows. */
public class FeedItemBinding extends FrameLayout {
    public FeedItemModel.Competition competition;

    public FeedItemBinding(Context context) {
        super(context);
    }

    public FeedItemBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
