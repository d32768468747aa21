package com.facebook.feed.video.fullscreen;

import android.content.Context;

import app.feed.VideoControlsBase;

/** The controls over the watch-and-more player's video, hidden until a tap shows them. */
public class WatchAndMoreVideoControlsPlugin extends VideoControlsBase {
    public WatchAndMoreVideoControlsPlugin(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }
}
