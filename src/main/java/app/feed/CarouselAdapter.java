package app.feed;

/** The cards of an instant-articles carousel, by position. */
public interface CarouselAdapter {
  /** The card at the position, or null when there is none. */
  CarouselCardItem getCardItem(int position);
}
