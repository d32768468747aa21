package com.facebook.musicpicker.player;

import app.feed.PlayerConfigBuilder;

/** How the music player plays one song: start position, play time (0 is to the end), looping. */
public final class MusicPickerPlayerConfig {
    public final int startPositionMs;
    public final int playbackDurationMs;
    public final int maxDurationMs;
    public final boolean loopPlayback;

    public MusicPickerPlayerConfig(PlayerConfigBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.playbackDurationMs = builder.playbackDurationMs;
        this.maxDurationMs = builder.maxDurationMs;
        this.loopPlayback = builder.loopPlayback;
    }
}
