/*
 * Maps each value posted to the view model's requestTrigger to the live data of a new
 * CurrencyInitRequest for that string, logging the API init event first.
 */
package app.feed;

import java.util.Map;

public final class CurrencyInitMapper implements MapFunction {

    public final CurrencyRepository repository;
    public final CurrencySelectorViewModel viewModel;

    public CurrencyInitMapper(CurrencySelectorViewModel currencySelectorViewModel, CurrencyRepository currencyRepository) {
        this.viewModel = currencySelectorViewModel;
        this.repository = currencyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // The trigger value must be a String or null; any other type fails this cast.
        String str = (String) obj;
        CurrencySelectorViewModel currencySelectorViewModel = this.viewModel;
        Map buildLoggerParams = CurrencySelectorViewModel.buildLoggerParams(currencySelectorViewModel);
        currencySelectorViewModel.eventLogger.log("currency_selector_api_init", buildLoggerParams);
        CurrencyRepository currencyRepository = this.repository;
        // Each call builds a new request that shares the repository's threadsCache.
        return new CurrencyInitRequest(currencyRepository, currencyRepository.threadsCache, str).createLiveData();
    }
}
