/*
 * Clears the comment composer's attachment preview and logs what kind of attachment was removed.
 * clearAttachmentPreview first reports the removal according to the descriptor's type. It then
 * hides the preview and withdraws any pending picker item by posting a removal event on the
 * composer's event bus. Last, it moves accessibility focus back to whichever text input the
 * composer is using. There is no early return, so the hide, picker and focus steps run for every
 * non-null descriptor, including types that have no logging branch of their own.
 */
package app.feed;

import android.view.View;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;

public final class AttachmentPreviewClearer {
   public final SingleLineCommentComposerView composer;

   public AttachmentPreviewClearer(SingleLineCommentComposerView singleLineCommentComposerView) {
      this.composer = singleLineCommentComposerView;
   }

   public final void clearAttachmentPreview(MediaDescriptor descriptor) {
      SingleLineCommentComposerView composerView = this.composer;
      if (descriptor instanceof StickerAttachment) {
         StickerAttachment stickerAttachment = (StickerAttachment)descriptor;
         // The flag is true when the sticker's source type is anything other than NONE.
         SingleLineCommentComposerView.onAttachmentCleared(composerView, stickerAttachment.sticker.id, stickerAttachment.sourceType != StickerSource.NONE);
      } else if (descriptor instanceof ReferenceAttachment) {
         ReferenceAttachment referenceAttachment = (ReferenceAttachment)descriptor;
         // The reference id is a string parsed as a long, so a non-numeric id throws
         // NumberFormatException before the preview is hidden. The flag comes from
         // StringUtil.hasText on the label.
         SingleLineCommentComposerView.onAttachmentCleared(composerView, Long.parseLong(referenceAttachment.reference.id), StringUtil.hasText(referenceAttachment.label));
      } else {
         ComposerLogger logger;
         MediaSink mediaSink;
         String sessionId;
         if (descriptor instanceof GifAttachment) {
            // GIF and media removals are logged only when a composer manager is attached;
            // otherwise the logging is skipped without notice.
            mediaSink = composerView.composerManager;
            if (mediaSink != null) {
               logger = mediaSink.logger;
               sessionId = MediaSink.getSessionId(mediaSink).toString();
               String event = "gif_item_cleared";
               ComposerLogger.logEvent(logger, event, sessionId);
            }
         } else if (!(descriptor instanceof MediaAttachment)) {
            // A descriptor type with no branch of its own is reported as a warning naming its
            // simple class name, and clearing still goes on.
            StringBuilder message = new StringBuilder("logAttachmentPreviewCleared is not defined for type ");
            message.append(descriptor.getClass().getSimpleName());
            composerView.errorReporter.logWarning(SingleLineCommentComposerView.LOG_TAG, message.toString());
         } else {
            mediaSink = composerView.composerManager;
            if (mediaSink != null) {
               logger = mediaSink.logger;
               sessionId = MediaSink.getSessionId(mediaSink).toString();
               String event = "media_item_cleared";
               ComposerLogger.logEvent(logger, event, sessionId);
            }
         }
      }

      SingleLineCommentComposerView.hideAttachmentPreview(this.composer);
      composerView = this.composer;
      // A pending picker item is announced as removed and then set to null, so a repeated call
      // posts no second event.
      PickerItem2 pickerItem = composerView.pendingPickerItem;
      if (pickerItem != null) {
         composerView.eventBus.post(new PickerItemRemovedEvent(pickerItem));
         composerView.pendingPickerItem = null;
      }

      View focusTarget;
      // Focus goes to the alternate input when the composer uses it, and otherwise to the regular
      // input.
      if (SingleLineCommentComposerView.usesAlternateInput(this.composer)) {
         focusTarget = this.composer.alternateInputView;
      } else {
         focusTarget = this.composer.inputView;
      }

      if (focusTarget != null) {
         focusTarget.setFocusable(true);
         // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, which announces the focus change to
         // accessibility services.
         focusTarget.sendAccessibilityEvent(8);
      }

   }
}
