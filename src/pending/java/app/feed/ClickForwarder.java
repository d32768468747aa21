/*
 * Click listener that forwards each click to the owner's listener, read at click time rather than
 * at construction, and ignores the click when none is set.
 */
package app.feed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
   public final ClickOwner owner;

   public ClickForwarder(ClickOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ClickListener2 listener = this.owner.listener;
      if (listener != null) {
         listener.onClicked();
      }

   }
}
