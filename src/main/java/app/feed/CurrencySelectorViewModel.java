/*
 * Holds the state of the currency selector screen and wires its two pipelines at construction.
 * Strings set on currencyIdInput drive a search whose list lands in currenciesFlow. Values set on
 * requestTrigger drive an init request whose success becomes selectedCurrencyFlow and then
 * hasCurrencyFlag. Both pipelines feed errorFlow and loadingState. eventLogger and loggerData
 * start null and must be set before any input, as the fragment does, because the mappers and
 * observers log through them.
 */
package app.feed;

import androidx.lifecycle.ViewModel;
import com.fbpay.logging.FBPayLoggerData;
import java.util.HashMap;

import java.util.Map;

public final class CurrencySelectorViewModel extends ViewModel {

    public FBPayLoggerData loggerData;
    public CurrencyEventLoggerBase eventLogger;
    public final MediatorState<Boolean> loadingState = new MediatorState<>();
    public final MediatorState<Boolean> hasCurrencyFlag = new MediatorState<>();
    public final MediatorState<CurrencyError> errorFlow = new MediatorState<>();
    public String currency;
    public final MutableState<String> currencyIdInput = new MutableState<>(null);
    /**
     * Set to true by a row tap, together with selectedItem.
     */
    public final MutableState<Boolean> hasSelection = new MutableState<>(false);
    /**
     * CurrencyInitMapper casts the values posted here to String.
     */
    public final MutableState<Object> requestTrigger = new MutableState<>();
    public final LiveEvent currenciesFlow;
    public final LiveEvent selectedCurrencyFlow;
    public CurrencyItem selectedItem;

    public CurrencySelectorViewModel(CurrencyRepository currencyRepository) {
        LiveEvent switchMap = LiveDataTransforms.switchMap(this.currencyIdInput, new CurrencySearchMapper(this, currencyRepository));
        this.currenciesFlow = LiveDataTransforms.map(switchMap, new CurrencyListExtractor(this));
        LiveEvent liveEvent = LiveDataTransforms.switchMap(this.requestTrigger, new CurrencyInitMapper(this, currencyRepository));
        this.selectedCurrencyFlow = LiveDataTransforms.map(liveEvent, new CurrencySuccessMapper(this));
        this.hasCurrencyFlag.addSource(this.selectedCurrencyFlow, new CurrencyPresenceObserver(this));
        this.errorFlow.addSource(liveEvent, new CurrencyFailureObserver(this));
        this.errorFlow.addSource(switchMap, new CurrencyEmptyErrorObserver(this));
        this.loadingState.addSource(switchMap, new CurrencyLoadingObserver(this));
        this.loadingState.addSource(liveEvent, new CurrencyResultObserver(this));
    }

    public static Map buildLoggerParams(CurrencySelectorViewModel currencySelectorViewModel) {
        // Creates a new map on each call, so callers may add their own entries.
        Map ey = new HashMap<>();
        ey.put("logger_data", currencySelectorViewModel.loggerData);
        return ey;
    }

    /** The logging params of the screen's events, under the name the dialog buttons use. */
    public static Map getLoggingExtras(CurrencySelectorViewModel currencySelectorViewModel) {
        return buildLoggerParams(currencySelectorViewModel);
    }
}
