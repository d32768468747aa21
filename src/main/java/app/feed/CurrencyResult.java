package app.feed;

/** What a currency change answered: the update, or the error it was refused with. */
public final class CurrencyResult {
    public final Object value;
    public final ErrorInfo error;

    public CurrencyResult(Object value, ErrorInfo error) {
        this.value = value;
        this.error = error;
    }
}
