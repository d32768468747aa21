package app.feed;

/** Which side of its anchor a tooltip stands on. */
public enum TooltipPosition {
    ABOVE,
    BELOW
}
