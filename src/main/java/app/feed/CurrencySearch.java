package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

/**
 * The currencies that match what the user typed: the code or the name contains it, whatever the
 * case; an empty query matches all. Loading and failure states pass unchanged.
 */
public final class CurrencySearch implements MapFunction {
    public final CurrencyRepository repository;
    public final String query;

    public CurrencySearch(CurrencyRepository repository, String query) {
        this.repository = repository;
        this.query = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public Object apply(Object value) {
        PaymentStateEvent event = (PaymentStateEvent) value;
        if (!PaymentStateEvent.isSuccess(event)) {
            return event;
        }
        ImmutableList.Builder<CurrencyItem> matches = ImmutableList.builder();
        for (Object item : (List<?>) event.value) {
            CurrencyItem currency = (CurrencyItem) item;
            if (currency.currencyISO.toLowerCase(Locale.ROOT).contains(query)
                    || currency.currencyFullName.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(currency);
            }
        }
        return PaymentStateEvent.success(matches.build());
    }
}
