package app.feed;

import android.view.View;

/** Gives the view a tooltip is anchored to, asked when the tooltip shows. */
public interface AnchorViewResolver {
    View getAnchorView();
}
