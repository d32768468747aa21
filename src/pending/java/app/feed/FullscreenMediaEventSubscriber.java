/*
 * Reacts to a FullscreenMediaEvent by switching the fullscreen player to the event's story when
 * that story shows a different video. It reads the story's media id and compares it with the
 * player's current video id. On a difference it passes the new id to the playlist controller's
 * setPlaylistItems, pauses any active playback and then hands the story to
 * ChannelFeedFullscreenPlayer.A03.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.channelfeed.fullscreen.ChannelFeedFullscreenPlayer;
import com.google.common.base.Strings;

import java.util.Collections;

public final class FullscreenMediaEventSubscriber extends EventSubscriber {
   public final ChannelFeedFullscreenPlayer player;

   public FullscreenMediaEventSubscriber(ChannelFeedFullscreenPlayer player) {
      this.player = player;
   }

   @Override
   public final Class getEventClass() {
      // onEvent casts its argument to this type without a check, so the two must stay in step.
      return FullscreenMediaEvent.class;
   }

   @Override
   public final void onEvent(Event event) {
      FullscreenMediaEvent mediaEvent = (FullscreenMediaEvent)event;
      GraphQLMedia media = MediaHelper.getMedia(mediaEvent.story);
      String videoId;
      if (media != null) {
         videoId = media.AEl();
      } else {
         videoId = null;
      }

      ChannelFeedFullscreenPlayer fullscreenPlayer = this.player;
      String currentVideoId = fullscreenPlayer.getCurrentVideoId();
      // A null current id counts as different, so the switch runs when nothing is loaded; it also
      // runs when only the new id is null.
      if (currentVideoId == null || !currentVideoId.equals(videoId)) {
         // A missing or empty video id skips the playlist update, but the player is still handed
         // the story below.
         if (!Strings.isNullOrEmpty(videoId)) {
            ((PlaylistController)ServiceLocator2.getService(11, 16580, fullscreenPlayer.A02)).setPlaylistItems(currentVideoId, Collections.singletonList(videoId));
         }

         StoryHolder storyHolder = StoryHolder.create(mediaEvent.story);
         PlayerStateProvider2 playerState = this.player.A06.A0G;
         // Pause unless the player is already paused, loading or about to pause
         if (playerState != null && playerState.playbackState != PlaybackState2.PAUSED && !playerState.isLoading()
               && playerState.getPlayerState() != PlaybackState2.ATTEMPT_TO_PAUSE) {
            playerState.pause(PlaybackReason.BY_USER);
         }

         // Runs after the pause with reason BY_PLUGIN, passing the wrapped story.
         ChannelFeedFullscreenPlayer.A03(this.player, PlaybackReason.BY_PLUGIN, storyHolder);
      }

   }
}
