/*
 * Creates an AccessibleTextLayoutView for the given context and assigns it the feed story message
 * id before returning it.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.feed.rows.views.AccessibleTextLayoutView;
import com.facebook.lasso.R;

public final class AccessibleTextLayoutViewFactory extends ViewFactory2
{
    @Override
    public final View createView(Context context) {
        AccessibleTextLayoutView view = new AccessibleTextLayoutView(context);
        view.setId(R.id.feed_story_message);
        return view;
    }
}
