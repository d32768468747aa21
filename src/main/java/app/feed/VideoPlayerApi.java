/*
 * Describes a video player to its callers. It offers queries for video size, rotation, duration,
 * source index, streaming format, buffering, volume and playback position, plus controls for
 * looping, play and pause with a reason, audio track choice, spatial audio focus and seeking. It
 * extends the playback listener contract and re-declares several of its methods, so one
 * implementation serves as both player and listener. The player's own event bus is reached through
 * getRichVideoPlayerEventBus.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;

import java.util.List;

public interface VideoPlayerApi extends VideoPlaybackListener {
   VideoResolution getVideoResolution();

   int getVideoWidth();

   int getVideoHeight();

   @Override
   int getVideoDurationMs();

   int getSourceIndex();

   @Override
   void setShouldCalculateTotalTimeSpent(boolean shouldCalculate);

   @Override
   long getTotalVideoTimeSpent();

   String getVideoId();

   int getVideoRotation();

   @Override
   boolean isPlaying();

   boolean isFullscreen();

   boolean isAutoPlayEnabled();

   StreamingFormat getStreamingFormat();

   boolean isVisible();

   boolean isCached();

   boolean isLive();

   EventBus4 getRichVideoPlayerEventBus();

   VideoPlayerParams getVideoPlayerParams();

   void setLooping(boolean looping);

   void setPlayingWithReason(boolean playing, PlaybackReason reason);

   void setPausedWithReason(boolean paused, PlaybackReason reason);

   void selectAudioTrack(String track, boolean enabled);

   float getVolume();

   boolean isMuted();

   void addPlaybackListener(PlaybackListener3 listener);

   @Override
   void onPlaybackStarted();

   @Override
   void onPlaybackPaused(PlaybackReason reason);

   @Override
   void onPlaybackResumed(PlaybackReason reason);

   int getMaxBufferMs();

   int getBufferSizeMs();

   List getVideoTracks();

   boolean isSpatialAudioEnabled();

   void setSpatialAudioFocus(SpatialAudioFocusParams params);

   long getPlaybackStartTimeMs();

   int getLastStartPosition();

   void seekToPosition(int position, long time);
}
