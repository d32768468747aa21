package app.feed;

import java.util.Currency;
import java.util.Locale;

/** The symbol a currency is written with ("$" for USD) where the device's locale writes amounts. */
public final class CurrencySymbols {
    private CurrencySymbols() {}

    public static String getSymbol(String currencyCode) {
        return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
    }
}
