/*
 * Passes composer text events on to the controller's typing context and logs "text_filled" and
 * "text_cleared" to the composer manager's logger under its session id. Each logging path is
 * skipped when no composer manager is attached. Typing-context calls are skipped when the context
 * is null.
 */
package app.feed;

public final class ComposerTextWatcher implements CommentTextListener {
   public final CommentComposerController composer;

   public ComposerTextWatcher(CommentComposerController controller) {
      this.composer = controller;
   }

   @Override
   public final void onInputReset() {
      // getTypingContext is read twice, once for the null check and once for the call, so the
      // second read is relied on to still be non-null.
      if (CommentComposerController.getTypingContext(this.composer) != null) {
         CommentComposerController.getTypingContext(this.composer).reset();
      }

   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (CommentComposerController.getTypingContext(this.composer) != null) {
         CommentComposerController.getTypingContext(this.composer).onTyping();
      }

      // Logged when text is typed into a previously empty field.
      if (this.composer.composerManager != null && i1 == 0 && i == 0 && !StringUtil.isNullOrEmpty(charSequence)) {
         MediaSink mediaSink = this.composer.composerManager;
         ComposerLogger logger = mediaSink.logger;
         String sessionId = MediaSink.getSessionId(mediaSink).toString();
         String event = "text_filled";
         ComposerLogger.logEvent(logger, event, sessionId);
      }

   }

   @Override
   public final void onTextCleared() {
      // A clear is logged on every call and is not limited to transitions from non-empty text.
      MediaSink mediaSink = this.composer.composerManager;
      if (mediaSink != null) {
         ComposerLogger logger = mediaSink.logger;
         String sessionId = MediaSink.getSessionId(mediaSink).toString();
         String event = "text_cleared";
         ComposerLogger.logEvent(logger, event, sessionId);
      }

   }

   @Override
   public final void onSendEnabledChanged(boolean b) {
   }
}
