/*
 * View holder whose item view is a single price selector button.
 */
package app.feed;

import com.facebook.widget.text.BetterButton;

public final class PriceSelectorViewHolder
  extends ViewHolderBase {

  public PriceSelectorViewHolder(BetterButton button) {
    super(button);
  }
}
