/*
 * Turns Android text-change callbacks into CommentTextListener calls, and sends none of them while
 * enabled is false. An edit that leaves the text empty reports a clear followed by a reset. Any
 * other edit passes its arguments through unchanged. afterTextChanged then reports whether sending
 * should be allowed.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CommentTextWatcher implements TextWatcher {
   public final CommentTextListener listener;
   public boolean enabled = true;

   public CommentTextWatcher(CommentTextListener listener) {
      this.listener = listener;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      if (enabled) {
         if (listener != null) {
            // A call that reports empty text with start, before and count all zero carries no
            // edit, so it is dropped.
            if (s.length() != 0 || start != 0 || before != 0 || count != 0) {
               // Emptied text fires onTextCleared first and then onInputReset, always in that
               // order.
               if (s.length() == 0) {
                  listener.onTextCleared();
                  listener.onInputReset();
               } else {
                  listener.onTextChanged(s, start, before, count);
               }

            }
         }
      }
   }

   @Override
   public final void afterTextChanged(Editable s) {
      if (enabled) {
         CommentTextListener local = listener;
         if (local != null) {
            // Sending is enabled exactly when StringUtil.isEmpty says the edited text is not
            // empty.
            local.onSendEnabledChanged(!StringUtil.isEmpty(s));
         }
      }
   }
}
