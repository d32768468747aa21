package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.video.watchandmore.WatchAndMoreFullScreenRichVideoPlayer;

/**
 * The watch-and-more fullscreen player built for a hosting Activity (binding 41200's provider)
 * in place of the one in the root view's layout; hostView is the root view it plays for.
 */
public final class FullscreenPlayerHost extends WatchAndMoreFullScreenRichVideoPlayer {
    public final InjectorContext provider;
    public final Activity activity;
    public View hostView;

    public FullscreenPlayerHost(InjectorContext provider, Context context, Activity activity) {
        super(context);
        this.provider = provider;
        this.activity = activity;
    }
}
