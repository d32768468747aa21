package app.feed;

/** Builds a CurrencyError; a null title or description leaves the screen's default. */
public final class CurrencyErrorBuilder {
    public String title;
    public String description;
}
