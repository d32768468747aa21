/*
 * A post-playback control plugin for full screen that keeps the latest player input. Its controls
 * auto-hide unless the end-screen call-to-action plugin is attached and the story attachment is an
 * ad.
 */
package app.feed;

import android.content.Context;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionEndscreenPlugin;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.plugins.PostPlaybackControlPlugin;

public final class PostPlaybackFullscreenPlugin extends PostPlaybackControlPlugin {
   public RichVideoPlayerParams playerInput;

   public PostPlaybackFullscreenPlugin(Context context) {
      super(context);
   }

   @Override
   public final void onPlayerInputSet(RichVideoPlayerParams inputParams, boolean noParamsSet) {
      super.onPlayerInputSet(inputParams, noParamsSet);
      this.playerInput = inputParams;
   }

   @Override
   public final boolean shouldAutoHideControls() {
      // Any missing piece (playback state, end-screen plugin, input or feed unit) means auto-hide.
      if (this.playbackState != null
         && this.playbackState.getPlugin(FullscreenCallToActionEndscreenPlugin.class) != null
         && this.playerInput != null
         && this.playerInput.feedUnit != null) {
         StoryHolder story = AttachmentHelper.getStoryHolder(this.playerInput);
         GraphQLStoryAttachment storyAttachment =
            story != null ? (GraphQLStoryAttachment)story.value : null;
         // A missing story or attachment gives true, and an ad attachment gives false.
         return storyAttachment == null ? true : !AttachmentHelper.isAdAttachment(storyAttachment);
      } else {
         return true;
      }
   }
}
