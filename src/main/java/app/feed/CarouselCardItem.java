package app.feed;

import java.util.List;

/** A card of an instant-articles carousel: a page that may bring further cards of its own after it. */
public interface CarouselCardItem {
  /** The cards to put after this one in the carousel; null for none. */
  List getCarouselItems();
}
