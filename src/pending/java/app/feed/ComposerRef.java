/*
 * Keeps a final reference to a SingleLineCommentComposerView, set by the constructor, and has no
 * other behavior.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;

public final class ComposerRef {
   public final SingleLineCommentComposerView composer;

   public ComposerRef(SingleLineCommentComposerView singleLineCommentComposerView) {
      this.composer = singleLineCommentComposerView;
   }
}
