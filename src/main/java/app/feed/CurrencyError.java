package app.feed;

/** An error the currency screen shows in a dialog; null parts take the screen's default text. */
public final class CurrencyError {
    public final String title;
    public final String description;

    public CurrencyError(CurrencyErrorBuilder builder) {
        this.title = builder.title;
        this.description = builder.description;
    }
}
