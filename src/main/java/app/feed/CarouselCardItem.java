package app.feed;

import androidx.fragment.app.Fragment;

import java.util.List;

/** A card of an instant-articles carousel: a page that may bring further cards of its own after it. */
public interface CarouselCardItem {
  /** The cards to put after this one in the carousel; null for none. */
  List getCarouselItems();

  /** The card's page, when the card is a fragment. */
  default Fragment asFragment() {
    return this instanceof Fragment ? (Fragment) this : null;
  }

  /** The card has become the carousel's current page. */
  void onBecomeVisible();

  /** A swipe towards the card was let go before the card took the screen. */
  void onSwipeCancel();
}
