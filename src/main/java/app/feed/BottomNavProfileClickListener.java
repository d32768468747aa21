/*
 * Handles a tap on the profile item of the bottom navigation bar. It logs the
 * "bottom_nav_bar_profile_clicked" funnel event, then calls onAttach on the loader holder's
 * adapterFactory with the holder's context.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;

public final class BottomNavProfileClickListener implements View.OnClickListener {
    public final AnonymousLoginFragment owner;

    public BottomNavProfileClickListener(AnonymousLoginFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedLoaderHolder feedLoaderHolder = owner.loaderHolder;
        // A null loaderHolder on the owning fragment makes the tap a no-op, so nothing is logged
        // or attached.
        if (feedLoaderHolder != null) {
            LassoLoginFunnelLogger lassoLoginFunnelLogger = (LassoLoginFunnelLogger) ServiceLocator2.lookup(0, 41670, feedLoaderHolder.callbacks.contextHolder);
            lassoLoginFunnelLogger.logFunnelEvent("bottom_nav_bar_profile_clicked");
            Context context = feedLoaderHolder.context;
            ContextCallback contextCallback = feedLoaderHolder.adapterFactory;
            contextCallback.onAttach(context);
        }
    }
}
