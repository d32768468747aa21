/*
 * Reacts to the feedback fragment's expand or collapse toggle. It records the state on the host.
 * On expand, it makes the popover header's comment composer keep a pending comment when the
 * keyboard hides. It then forwards the toggle to the host's own listener.
 */
package app.feed;

import android.view.View;

public final class CommentComposerFocusListener implements ToggleListener3 {
   public final SocialPlayerFeedbackFragment host;

   public CommentComposerFocusListener(SocialPlayerFeedbackFragment host) {
      this.host = host;
   }

   @Override
   public final void onToggle(boolean expanded) {
      // Set before any check, so the host's flag changes even when the method returns early below.
      this.host.toggleEnabled = expanded;
      if(expanded && this.host.getContentFragment() != null) {
         UfiPopoverCallbacks popover = this.host.getContentFragment();
         CommentComposer composer = null;
         if(popover != null) {
            View header = this.host.getContentFragment().getHeaderView();
            if(header instanceof CommentComposer) {
               composer = (CommentComposer)header;
            }
         }

         // If the header is missing or is not a CommentComposer, a soft error is reported and the
         // method returns, so the host's toggleListener is skipped for this expand.
         if(composer == null) {
            ((ErrorReporter2)ServiceLocator2.getService(0, 41602, this.host.injector)).reportSoftError("SocialPlayerCommentComposer", "Comment composer view shouldn't be null");
            return;
         }

          composer.setShouldSavePendingCommentOnKeyboardHide(true);
      }

      if(this.host.toggleListener != null) {
         this.host.toggleListener.onToggle(expanded);
      }

   }
}
