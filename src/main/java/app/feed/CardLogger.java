package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Logs that a carousel showed, entered or left a card, with the card's type (set before each card is logged). */
public final class CardLogger {
  public final Logger logger;
  public String cardType;

  public CardLogger(Logger logger) {
    this.logger = logger;
  }

  public void logCard(CarouselCardItem card) {
    log("ia_carousel_card_impression", card);
  }

  /** The carousel paged away from the card. */
  public void logCardExit(CarouselCardItem card) {
    log("ia_carousel_card_exit", card);
  }

  /** The carousel paged to the card. */
  public void logCardEnter(CarouselCardItem card) {
    log("ia_carousel_card_enter", card);
  }

  private void log(String event, CarouselCardItem card) {
    Map<String, Object> params = new HashMap<>();
    params.put("card_type", cardType);
    params.put("card_class", card.getClass().getSimpleName());
    Logger.logEvent(logger, event, params);
  }
}
