/*
 * Routes composer actions back to a SingleLineCommentComposerView. A selected item becomes an
 * ItemSelectionAction queued on the view's action queue. A send request calls
 * setTaggingEnabled(true) on the view's tagging editor when one is set.
 */
package app.feed;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;

public final class SingleLineComposerCallbacks implements ComposerActionListener {
   public final SingleLineCommentComposerView composer;

   public SingleLineComposerCallbacks(SingleLineCommentComposerView singleLineCommentComposerView) {
      this.composer = singleLineCommentComposerView;
   }

   @Override
   public final void onItemSelected(Long itemId, String s) {
      SingleLineCommentComposerView singleLineCommentComposerView = this.composer;
      // Unboxing means a null itemId throws NullPointerException before anything is queued.
      long longValue = itemId.longValue();
      singleLineCommentComposerView.actionQueue.enqueue(new ItemSelectionAction(singleLineCommentComposerView, s, longValue));
   }

   @Override
   public final void onSendRequested() {
      TaggingEditor editor = this.composer.taggingEditor;
      if (editor != null) {
         editor.setTaggingEnabled(true);
      }

   }
}
