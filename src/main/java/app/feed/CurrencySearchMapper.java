/*
 * Maps each currency search string to a filtered view of the repository's cached query, building
 * that cache on first use and reusing it for later searches.
 */
package app.feed;

public final class CurrencySearchMapper implements MapFunction {

    public final CurrencyRepository repository;
    public final CurrencySelectorViewModel viewModel;

    public CurrencySearchMapper(CurrencySelectorViewModel currencySelectorViewModel, CurrencyRepository currencyRepository) {
        this.viewModel = currencySelectorViewModel;
        this.repository = currencyRepository;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        CurrencyRepository currencyRepository = this.repository;
        // The cache is built once per repository and stored on it, so later queries skip the
        // loader setup.
        if (currencyRepository.cache == null) {
            ThreadsCache threadsCache = currencyRepository.threadsCache;
            CurrencyLoader currencyLoader = new CurrencyLoader(currencyRepository);
            currencyRepository.cache = new CachedQueryBuilder(threadsCache, currencyLoader).build();
        }
        return LiveDataTransforms.map(currencyRepository.cache, new CurrencySearch(currencyRepository, str));
    }
}
