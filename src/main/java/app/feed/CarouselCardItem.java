package app.feed;

import androidx.fragment.app.Fragment;

import java.util.List;

/** A card of an instant-articles carousel: a page that may bring further cards of its own after it. */
public interface CarouselCardItem {
  /** The cards to put after this one in the carousel; null for none. */
  default List getCarouselItems() {
    return null;
  }

  /** The card's page, when the card is a fragment. */
  default Fragment asFragment() {
    return this instanceof Fragment ? (Fragment) this : null;
  }

  /** The card has become the carousel's current page. */
  void onBecomeVisible();

  /** A swipe towards the card was let go before the card took the screen. */
  void onSwipeCancel();

  /** Another card has become the carousel's current page. */
  default void onBecomeHidden() {
  }

  /** The carousel's pages, given to the card when it is put in the carousel. */
  default void setDelegate(PagerSource pages) {
  }

  /** The id under which the carousel finds the card again; null for none. */
  default String getTrackingId() {
    return null;
  }
}
