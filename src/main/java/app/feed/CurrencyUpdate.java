package app.feed;

/** A currency change the server made: the user's currency now. */
public final class CurrencyUpdate {
    public final String currency;

    public CurrencyUpdate(String currency) {
        this.currency = currency;
    }
}
