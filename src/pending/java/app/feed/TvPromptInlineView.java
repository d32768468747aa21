/*
 * Inline plugin view that inflates the watch-on-TV prompt layout and finds the prompt inside it.
 * It then builds four subscribers, each given this view. Three AtomicReference fields start
 * holding null. serviceCache is the only field that is not final.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.video.tv.ui.WatchOnTVPrompt;
import com.facebook.widget.CustomRelativeLayout;

import java.util.concurrent.atomic.AtomicReference;

public final class TvPromptInlineView extends CustomRelativeLayout {
    public final AtomicReference dismissListener;
    public final TvControlVisibilitySubscriber dismissHandler;
    public final SubtitleVisibilitySubscriber hideHandler;
    public ScopedProvider2 serviceCache;
    public final VideoPlaybackStateSubscriber showHandler;
    public final AtomicReference showListener;
    public final WatchOnTVPrompt tvPrompt;
    public final AtomicReference tvSelectListener;
    public final TvPlayerStateSubscriber tvSelectHandler;

    public TvPromptInlineView(Context context) {
        super(context, null, 0);
        this.dismissListener = new AtomicReference(null);
        this.showListener = new AtomicReference(null);
        this.tvSelectListener = new AtomicReference(null);
        // ServiceLocator2 is resolved from getContext(), which is the context already passed to
        // super.
        this.serviceCache = new ScopedProvider2(3, ServiceLocator2.get(getContext()));
        setContentView(R.layout.tv_prompt_inline_plugin);
        // This has to follow setContentView, because before inflation the view has no children to
        // find.
        this.tvPrompt = (WatchOnTVPrompt) ViewFinder.findView(this, R.id.watch_on_tv_prompt);
        // The subscribers are built last, so the layout and tvPrompt are already set when each one
        // receives this view.
        this.showHandler = new VideoPlaybackStateSubscriber(this);
        this.hideHandler = new SubtitleVisibilitySubscriber(this);
        this.dismissHandler = new TvControlVisibilitySubscriber(this);
        this.tvSelectHandler = new TvPlayerStateSubscriber(this);
    }
}
