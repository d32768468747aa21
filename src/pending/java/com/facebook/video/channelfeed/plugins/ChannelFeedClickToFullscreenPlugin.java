/*
 * Plugin that inflates a layout holding one clickable view and gives that view a
 * ClickToFullscreenListener built from this plugin. Each session change stores the incoming
 * RichVideoPlayerParams in a public field, which the listener can reach through the plugin it was
 * given.
 */
package com.facebook.video.channelfeed.plugins;

import app.feed.ClickToFullscreenListener;
import app.feed.RichVideoPlayerParams;
import app.feed.BasePlugin;
import app.feed.ViewFinder;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;

/**
 * A clickable overlay for going to fullscreen.
 */
public class ChannelFeedClickToFullscreenPlugin extends BasePlugin {

    /**
     * Params from the most recent onSessionChanged call; null until the first session change.
     */
    public RichVideoPlayerParams playbackEvent;

    public ChannelFeedClickToFullscreenPlugin(Context paramContext) {
        super(paramContext, null, 0);
        setContentView(R.layout.channel_feed_click_to_fullscreen_plugin);
        View view = ViewFinder.find(this, R.id.click_to_fullscreen_view);
        view.setOnClickListener(new ClickToFullscreenListener(this));
    }

    @Override
    public final void onSessionChanged(final RichVideoPlayerParams model, final boolean startedPlaying) {
        playbackEvent = model;
    }

    public String getLogContextTag() {
        return "ChannelFeedClickToFullscreenPlugin";
    }
}
