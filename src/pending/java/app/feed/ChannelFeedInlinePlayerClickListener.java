/*
 * Click listener that switches the feed view to the inline player type on any click, whatever view
 * was clicked.
 */
package app.feed;

import android.view.View;

public final class ChannelFeedInlinePlayerClickListener implements View.OnClickListener {
    public final ChannelFeedView rootView;

    public ChannelFeedInlinePlayerClickListener(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View view) {
        this.rootView.setPlayerType(PlayerType.INLINE_PLAYER);
    }
}
