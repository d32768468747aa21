package app.feed;

/** One currency the user can pick: its ISO code, full name and the row's text. */
public final class CurrencyItem {
    public final String currencyISO;
    public final String currencyFullName;
    public final String text;

    public CurrencyItem(String currencyISO, String currencyFullName) {
        this.currencyISO = currencyISO;
        this.currencyFullName = currencyFullName;
        this.text = currencyFullName + " (" + currencyISO + ")";
    }
}
