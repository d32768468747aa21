package com.facebook.video.plugins;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.feed.BasePlugin;
import app.feed.LoadingSpinnerHandler;
import app.feed.LoadingSpinnerHideSubscriber;
import app.feed.LoadingSpinnerPlayerStateSubscriber;
import app.feed.LoadingSpinnerShowSubscriber;
import app.feed.LoadingSpinnerUpdateSubscriber;
import app.feed.RichVideoPlayerParams;

import com.facebook.video.player.RichVideoPlayer;

/**
 * A spinner over the video while it loads: a player that tries to play (or whose params force it)
 * shows it, and the state is checked again a moment later (message 0 of its handler); playing or
 * pausing hides it. Show and hide events on the player's bus ask for it directly.
 */
public class LoadingSpinnerPlugin extends BasePlugin {
    /** When the player's state is checked again after a load started. */
    public static final int CHECK_DELAY_MS = 500;

    public final ProgressBar spinner;
    public final LoadingSpinnerHandler spinnerHandler = new LoadingSpinnerHandler(this);
    public RichVideoPlayerParams playerParams;
    public RichVideoPlayer videoPlayer;
    public Integer zoomLevel;

    public LoadingSpinnerPlugin(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addSubscribers(new LoadingSpinnerPlayerStateSubscriber(this), new LoadingSpinnerShowSubscriber(this),
                new LoadingSpinnerHideSubscriber(this), new LoadingSpinnerUpdateSubscriber(this));
    }

    @Override
    public void onAttach() {
        videoPlayer = richVideoPlayer;
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        playerParams = params;
        videoPlayer = richVideoPlayer;
        if (params.videoPlayerParams != null && params.videoPlayerParams.forceLoadingSpinner) {
            setLoadingSpinnerVisible(this, true);
        }
    }

    @Override
    public void onUnload() {
        spinnerHandler.removeMessages(0);
        setLoadingSpinnerVisible(this, false);
        playerParams = null;
    }

    /** A load started (the spinner shows, to be checked again) or ended (the spinner goes). */
    public static void onLoadingStateChanged(LoadingSpinnerPlugin plugin, boolean loading) {
        plugin.spinnerHandler.removeMessages(0);
        if (loading) {
            setLoadingSpinnerVisible(plugin, true);
            plugin.spinnerHandler.sendEmptyMessageDelayed(0, CHECK_DELAY_MS);
        } else {
            setLoadingSpinnerVisible(plugin, plugin.playerParams != null && plugin.playerParams.videoPlayerParams != null
                    && plugin.playerParams.videoPlayerParams.forceLoadingSpinner);
        }
    }

    public static void setLoadingSpinnerVisible(LoadingSpinnerPlugin plugin, boolean visible) {
        plugin.spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isSpinnerShown() {
        return spinner.getVisibility() == View.VISIBLE;
    }
}
