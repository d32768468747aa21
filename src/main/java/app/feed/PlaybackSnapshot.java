package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/**
 * Where a player stood when it handed playback back (from fullscreen or watch-and-browse to the
 * inline player): paused or playing, its position and last start position, and why.
 */
public final class PlaybackSnapshot {
    public final boolean paused;
    public final boolean wasPlaying;
    public final int positionMs;
    public final int startPositionMs;
    public final PlaybackReason playReason;
    public final boolean inline;

    public PlaybackSnapshot(PlaybackSnapshotBuilder builder) {
        this.paused = builder.paused;
        this.wasPlaying = builder.wasPlaying;
        this.positionMs = builder.positionMs;
        this.startPositionMs = builder.startPositionMs;
        this.playReason = builder.playReason;
        this.inline = builder.inline;
    }

    /** Where player stands now, left for the given reason (a fullscreen player closed by back). */
    public static PlaybackSnapshot of(RichVideoPlayer player, PlaybackReason reason) {
        PlaybackSnapshotBuilder builder = new PlaybackSnapshotBuilder();
        builder.paused = !player.isPlaying();
        builder.wasPlaying = player.isPlaying();
        builder.positionMs = player.getCurrentPositionMs();
        builder.startPositionMs = player.getLastStartPosition();
        builder.playReason = reason;
        return new PlaybackSnapshot(builder);
    }
}
