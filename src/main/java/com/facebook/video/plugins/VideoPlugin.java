package com.facebook.video.plugins;

import android.content.Context;

import app.feed.BasePlugin;
import app.feed.RichVideoPlayerParams;
import app.feed.VideoPlayerApi;

/**
 * The video layer of a rich video player: while params are loaded it holds the player that plays
 * them (the player's own surface shows the picture).
 */
public class VideoPlugin extends BasePlugin {
    public VideoPlayerApi videoPlayer;

    public VideoPlugin(Context context) {
        super(context);
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        videoPlayer = richVideoPlayer;
    }

    @Override
    public void onUnload() {
        videoPlayer = null;
    }
}
