/*
 * Mutable holder with no behavior, carrying a nullable Integer resource id and a View.
 */
package app.feed;

import android.view.View;

public final class CommentMessageInfoHolder {
    public Integer viewResId;
    public View viewWhereMenuItemsMustBeHidden;
}
