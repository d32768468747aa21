package app.feed;

/** Which of a promotion's actions the viewer took. */
public enum PromotionActionType {
    PRIMARY_ACTION,
    SECONDARY_ACTION,
    DISMISS_ACTION
}
