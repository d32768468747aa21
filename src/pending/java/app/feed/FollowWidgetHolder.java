/*
 * Holds one KototoroFollowWidget in a final field set by the constructor.
 */
package app.feed;

import com.facebook.lasso.feed.views.KototoroFollowWidget;

public final class FollowWidgetHolder {
    public final KototoroFollowWidget widget;

    public FollowWidgetHolder(KototoroFollowWidget widget) {
        this.widget = widget;
    }
}
