package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Plays one video through ExoPlayer and keeps the player state machine:
 * UNPREPARED -> ATTEMPT_TO_PLAY -> PLAYING -> ATTEMPT_TO_PAUSE -> PAUSED, with PREPARED once the
 * engine is ready, PLAYBACK_COMPLETE at the end and ERROR when the engine fails. Every change is
 * posted as a {@link TaggedEvent} on the player's event bus with the reason of the request.
 */
public class VideoPlayerEngine implements Player.Listener {
    private final Context context;
    private final EventBus4 eventBus;
    private ExoPlayer exoPlayer;
    private TextureView textureView;
    private MediaSource.Factory mediaSourceFactory;
    private String videoId;
    private Uri videoUri;
    private boolean looping;
    private float volume = 1.0f;
    private String audioLanguage;
    private boolean audioEnabled = true;
    private PlaybackState2 state = PlaybackState2.UNPREPARED;
    private PlaybackReason lastReason = PlaybackReason.UNSET;

    public VideoPlayerEngine(Context context) {
        this(context, new EventBus4());
    }

    public VideoPlayerEngine(Context context, EventBus4 eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }

    /** Sets the video to play. A new video releases the engine and starts over unprepared. */
    public void setVideo(String videoId, Uri videoUri) {
        if (videoUri != null && videoUri.equals(this.videoUri)) {
            return;
        }
        release();
        this.videoId = videoId;
        this.videoUri = videoUri;
    }

    /** Where the engine reads the video from, e.g. through a cache; the default reads it directly. */
    public void setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        if (exoPlayer != null) {
            exoPlayer.setVideoTextureView(textureView);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (exoPlayer != null) {
            exoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    /** Volume from 0 (muted) to 1; kept for an engine made later. */
    public void setVolume(float volume) {
        this.volume = volume;
        if (exoPlayer != null) {
            exoPlayer.setVolume(volume);
        }
    }

    public void setVolume(float volume, PlaybackReason reason) {
        setVolume(volume);
    }

    public float getVolume() {
        return volume;
    }

    /** Plays the video; a player without a video, or already playing, stays as it is. */
    public void play(PlaybackReason reason) {
        if (videoUri == null || state.isPlayingState()) {
            return;
        }
        if (exoPlayer == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            if (mediaSourceFactory != null) {
                builder.setMediaSourceFactory(mediaSourceFactory);
            }
            exoPlayer = builder.build();
            exoPlayer.addListener(this);
            exoPlayer.setVideoTextureView(textureView);
            exoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            exoPlayer.setVolume(volume);
            applyAudioSelection();
            exoPlayer.setMediaItem(MediaItem.fromUri(videoUri));
            exoPlayer.prepare();
        } else if (state == PlaybackState2.PLAYBACK_COMPLETE || state == PlaybackState2.ERROR) {
            if (state == PlaybackState2.ERROR) {
                exoPlayer.prepare();
            }
            exoPlayer.seekTo(0);
        }
        moveTo(PlaybackState2.ATTEMPT_TO_PLAY, reason);
        exoPlayer.play();
    }

    /** Plays on a request that names no reason. */
    public void play() {
        play(PlaybackReason.UNSET);
    }

    /** Pauses a playing video; in any other state this does nothing. */
    public void pause(PlaybackReason reason) {
        if (!state.isPlayingState()) {
            return;
        }
        moveTo(PlaybackState2.ATTEMPT_TO_PAUSE, reason);
        exoPlayer.pause();
        if (!exoPlayer.isPlaying()) {
            moveTo(PlaybackState2.PAUSED, reason);
        }
    }

    public void seekTo(long positionMs, PlaybackReason reason) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionMs);
        }
    }

    public boolean isPlaying() {
        return state.isPlayingState();
    }

    public PlaybackState2 getPlaybackState() {
        return state;
    }

    public String getVideoId() {
        return videoId;
    }

    public long getCurrentPositionMs() {
        return exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
    }

    /** The video's length once the engine knows it, else 0. */
    public long getDurationMs() {
        long duration = exoPlayer == null ? C.TIME_UNSET : exoPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    /** How far ahead of the position the engine has the video loaded, in ms. */
    public long getBufferedAheadMs() {
        return exoPlayer == null ? 0 : exoPlayer.getTotalBufferedDuration();
    }

    /** The picture's size once the engine knows it, else 0. */
    public int getVideoWidth() {
        return exoPlayer == null ? 0 : exoPlayer.getVideoSize().width;
    }

    public int getVideoHeight() {
        return exoPlayer == null ? 0 : exoPlayer.getVideoSize().height;
    }

    /** How far the picture must be turned to show upright, in degrees, as the video file says. */
    public int getVideoRotation() {
        return exoPlayer == null ? 0 : exoPlayer.getVideoSize().unappliedRotationDegrees;
    }

    /** The most video the engine loads ahead of the position, in ms. */
    public int getMaxBufferMs() {
        return DefaultLoadControl.DEFAULT_MAX_BUFFER_MS;
    }

    /** The video tracks of the loaded video, each as its format ("1280x720 avc1..."). */
    public List<String> getVideoTracks() {
        List<String> tracks = new ArrayList<>();
        if (exoPlayer != null) {
            for (Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
                if (group.getType() == C.TRACK_TYPE_VIDEO) {
                    for (int i = 0; i < group.length; i++) {
                        Format format = group.getTrackFormat(i);
                        tracks.add(format.width + "x" + format.height + " " + format.codecs);
                    }
                }
            }
        }
        return tracks;
    }

    /** Plays the audio in that language, or turns the sound track off (enabled false). */
    public void selectAudioTrack(String language, boolean enabled) {
        audioLanguage = language;
        audioEnabled = enabled;
        if (exoPlayer != null) {
            applyAudioSelection();
        }
    }

    private void applyAudioSelection() {
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                .setPreferredAudioLanguage(audioLanguage)
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, !audioEnabled)
                .build());
    }

    /** True while the engine waits for data to go on playing. */
    public boolean isBuffering() {
        return exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_BUFFERING;
    }

    public EventBus4 getEventBus() {
        return eventBus;
    }

    /** Frees the engine; the player can be played again and prepares anew. */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
        }
        if (state != PlaybackState2.UNPREPARED) {
            moveTo(PlaybackState2.UNPREPARED, lastReason);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            moveTo(PlaybackState2.PLAYING, lastReason);
        } else if (state == PlaybackState2.ATTEMPT_TO_PAUSE) {
            moveTo(PlaybackState2.PAUSED, lastReason);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY
                && (state == PlaybackState2.UNPREPARED || state == PlaybackState2.ATTEMPT_TO_PLAY)) {
            moveTo(PlaybackState2.PREPARED, lastReason);
        } else if (playbackState == Player.STATE_ENDED) {
            moveTo(PlaybackState2.PLAYBACK_COMPLETE, lastReason);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        moveTo(PlaybackState2.ERROR, lastReason);
    }

    private void moveTo(PlaybackState2 newState, PlaybackReason reason) {
        if (state == newState) {
            return;
        }
        state = newState;
        lastReason = reason;
        eventBus.post(new TaggedEvent(videoId, newState, reason));
    }
}
