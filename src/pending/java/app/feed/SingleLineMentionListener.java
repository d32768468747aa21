/*
 * Reacts to mention picking in the single-line composer. On both selection and dismissal, it
 * collapses the sprouts drawer if one exists, then forwards the event to the composer manager's
 * mention listener. Each step is skipped on its own when its target is null, so a missing drawer
 * does not block the forwarding.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.feedback.comments.composer.SproutsDrawerFragment;
import com.facebook.tagging.model.TaggingProfile;

public final class SingleLineMentionListener implements PhotoPickerHost {
   public final SingleLineCommentComposerView composer;

   public SingleLineMentionListener(SingleLineCommentComposerView singleLineCommentComposerView) {
      this.composer = singleLineCommentComposerView;
   }

   @Override
   public final void onProfileSelected(TaggingProfile taggingProfile) {
      // The drawer is collapsed before forwarding, so the listener runs after setExpanded(false)
      // has been called.
      SproutsDrawerFragment drawer = this.composer.sproutsDrawer;
      if (drawer != null) {
         drawer.setExpanded(false);
      }

      MediaSink mediaSink = this.composer.composerManager;
      if (mediaSink != null) {
         PhotoPickerHost listener = mediaSink.mentionListener;
         if (listener != null) {
            listener.onProfileSelected(taggingProfile);
         }
      }

   }

   @Override
   public final void onMentionDismissed() {
      SproutsDrawerFragment drawer = this.composer.sproutsDrawer;
      if (drawer != null) {
         drawer.setExpanded(false);
      }

      MediaSink mediaSink = this.composer.composerManager;
      if (mediaSink != null) {
         PhotoPickerHost listener = mediaSink.mentionListener;
         if (listener != null) {
            listener.onMentionDismissed();
         }
      }

   }
}
