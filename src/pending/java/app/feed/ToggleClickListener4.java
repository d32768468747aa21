/*
 * Flips a feed item's state through the toggle controller. A listener built with enabled true
 * sends OFF, and one built with false sends ON, so each entry sets the opposite of the state it
 * was created with. Items without an id are ignored.
 */
package app.feed;

import android.view.View;

public final class ToggleClickListener4 implements View.OnClickListener {
    public final boolean enabled;
    public final FeedMenuHelper helper;
    public final FeedItemModel item;

    public ToggleClickListener4(FeedMenuHelper feedMenuHelper, FeedItemModel feedItemModel, boolean z) {
        this.helper = feedMenuHelper;
        this.item = feedItemModel;
        this.enabled = z;
    }

    @Override
    public final void onClick(View view) {
        if (this.item.getId() != null) {
            if (this.enabled) {
                FeedToggleController.setState((FeedToggleController) ServiceLocator2.get(2, 41708, this.helper.lazyContext), this.item.getId(), "OFF");
            } else {
                FeedToggleController.setState((FeedToggleController) ServiceLocator2.get(2, 41708, this.helper.lazyContext), this.item.getId(), "ON");
            }
        }
    }
}
