/*
 * Builds the currency-update mutation for the chosen currency and passes it to the threads cache.
 * The object passes itself as the mapping function, so the cache's answer is turned by apply into
 * a CurrencyResult.
 */
package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/** Sets the user's FB Pay currency on the server; its answer is the CurrencyUpdate made. */
public final class CurrencyInitRequest implements MapFunction {
    public final CurrencyRepository repository;
    public final ThreadsCache threadsCache;
    public final String currency;

    public CurrencyInitRequest(CurrencyRepository repository, ThreadsCache threadsCache, String currency) {
        this.repository = repository;
        this.threadsCache = threadsCache;
        this.currency = currency;
    }

    public LiveEvent createLiveData() {
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "FBPayCurrencyUpdateMutation", "fbpay_currency_update", "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("currency", currency);
        mutation.setInputVariable("input", input);
        // Passing this makes apply the step that converts the server's answer before the live
        // event delivers it.
        return threadsCache.fetch(GraphQLRequest2.create(mutation), this);
    }

    @Override
    public Object apply(Object answer) {
        // A null answer yields an update whose currency is null. The result's error is always null
        // on this path.
        String updated = answer == null ? null : ((TreeJNI) answer).getStringValue(TreeJNI.keyOf("currency"));
        return new CurrencyResult(new CurrencyUpdate(updated), null);
    }
}
