/*
 * Builds menu entries: addMenuItem resolves a string resource through the lazily provided Context,
 * pairs it with the click listener, and appends the built choice item to the caller's list
 * builder.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.google.common.collect.ImmutableList;

public final class FeedMenuHelper {
    public ScopedProvider2 lazyContext;

    public FeedMenuHelper(InjectorContext injectorContext) {
        this.lazyContext = new ScopedProvider2(6, injectorContext);
    }

    public static void addMenuItem(FeedMenuHelper feedMenuHelper, ImmutableList.Builder builder, int i, View.OnClickListener onClickListener) {
        builder.add(ChoiceItemBuilder.create(((Context) ServiceLocator2.get(0, 8222, feedMenuHelper.lazyContext)).getString(i), onClickListener).build());
    }
}
