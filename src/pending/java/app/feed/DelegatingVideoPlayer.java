/*
 * Forwards each VideoPlayerHandle call to whatever player getDelegate returns at that moment.
 * Every method fetches the delegate once per call, so a subclass can swap or clear it between
 * calls. When the delegate is null, commands do nothing and queries return fixed fallbacks: zero
 * for positions, durations, time spent and volume, false for playing, null for state, params, id
 * and view, and default values for origin and type.
 */
package app.feed;

import android.view.View;

public abstract class DelegatingVideoPlayer implements VideoPlayerHandle {
    public abstract VideoPlayerHandle getDelegate();

    @Override
    public final void addListener(VideoPlayerListener listener) {
        VideoPlayerHandle player = getDelegate();
        if (player == null) {
            return;
        }
        player.addListener(listener);
    }

    @Override
    public final int getCurrentPositionMs() {
        // The delegate is assigned to VideoPlaybackInfo and VideoPlaybackControls without a cast,
        // so VideoPlayerHandle must extend both.
        VideoPlaybackInfo info = getDelegate();
        if (info == null) {
            return 0;
        }
        return info.getCurrentPositionMs();
    }

    @Override
    public final PlayerOrigin getPlayerOrigin() {
        VideoPlaybackInfo info = getDelegate();
        if (info == null) {
            // With no delegate, callers see PlayerOrigin.DEFAULT rather than null.
            return PlayerOrigin.DEFAULT;
        }
        return info.getPlayerOrigin();
    }

    @Override
    public final PlaybackState2 getPlayerState() {
        VideoPlaybackInfo info = getDelegate();
        if (info == null) {
            // Unlike origin and type, a missing delegate yields a null state here, so callers must
            // handle null.
            return null;
        }
        return info.getPlayerState();
    }

    @Override
    public final PlayerType getPlayerType() {
        VideoPlaybackInfo info = getDelegate();
        if (info == null) {
            // With no delegate, the player reports itself as an inline player.
            return PlayerType.INLINE_PLAYER;
        }
        return info.getPlayerType();
    }

    @Override
    public final RichVideoPlayerParams getRichVideoPlayerParams() {
        VideoPlayerHandle player = getDelegate();
        if (player == null) {
            return null;
        }
        return player.getRichVideoPlayerParams();
    }

    @Override
    public final long getTotalVideoTimeSpent() {
        VideoPlaybackControls controls = getDelegate();
        if (controls == null) {
            // Zero time spent is reported while no delegate exists.
            return 0L;
        }
        return controls.getTotalVideoTimeSpent();
    }

    @Override
    public final int getVideoDurationMs() {
        VideoPlaybackInfo info = getDelegate();
        if (info == null) {
            return 0;
        }
        return info.getVideoDurationMs();
    }

    @Override
    public final String getVideoId() {
        VideoPlayerHandle player = getDelegate();
        if (player == null) {
            return null;
        }
        return player.getVideoId();
    }

    @Override
    public final float getVolume() {
        VideoPlayerHandle player = getDelegate();
        if (player == null) {
            return 0.0f;
        }
        return player.getVolume();
    }

    @Override
    public final View getView() {
        VideoPlayerHandle player = getDelegate();
        if (player == null) {
            return null;
        }
        return player.getView();
    }

    @Override
    public final boolean isPlaying() {
        VideoPlaybackInfo info = getDelegate();
        if (info == null) {
            return false;
        }
        return info.isPlaying();
    }

    @Override
    public final void removeListener(VideoPlayerListener listener) {
        VideoPlayerHandle player = getDelegate();
        if (player == null) {
            return;
        }
        player.removeListener(listener);
    }

    @Override
    public final void seekTo(int i, PlaybackTrigger trigger) {
        VideoPlaybackControls controls = getDelegate();
        // With no delegate, the seek is dropped rather than queued; the position and trigger are
        // passed through unchanged.
        if (controls == null) {
            return;
        }
        controls.seekTo(i, trigger);
    }

    @Override
    public final void play(PlaybackTrigger trigger) {
        VideoPlaybackControls controls = getDelegate();
        if (controls == null) {
            return;
        }
        controls.play(trigger);
    }

    @Override
    public final void setShouldCalculateTotalTimeSpent(boolean z) {
        VideoPlaybackControls controls = getDelegate();
        if (controls == null) {
            return;
        }
        controls.setShouldCalculateTotalTimeSpent(z);
    }

    @Override
    public final void pause(PlaybackTrigger trigger) {
        VideoPlaybackControls controls = getDelegate();
        if (controls == null) {
            return;
        }
        controls.pause(trigger);
    }

    @Override
    public final void release() {
        VideoPlaybackControls controls = getDelegate();
        // With no delegate, release does nothing, and nothing is remembered for a later delegate.
        if (controls == null) {
            return;
        }
        controls.release();
    }
}
