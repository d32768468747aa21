/*
 * Supplies the supported-currencies query and maps its answer to an immutable list of
 * CurrencyItem. As a MapFunction, apply can be chained onto the request's result.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** The query for the currencies FB Pay supports, and its answer read as CurrencyItems. */
public final class CurrencyLoader implements MapFunction {
    public final CurrencyRepository repository;

    public CurrencyLoader(CurrencyRepository repository) {
        this.repository = repository;
    }

    public GraphQLRequest2 request() {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, true, 0,
                "FBPaySupportedCurrenciesQuery", "fbpay_supported_currencies", 0L);
        // NETWORK_ONLY makes each load ask the server instead of reusing a cached answer.
        return GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
    }

    @Override
    public Object apply(Object answer) {
        ImmutableList.Builder<CurrencyItem> items = ImmutableList.builder();
        // Any answer that is not a List, null included, gives an empty list rather than an error.
        if (answer instanceof List) {
            for (Object node : (List<?>) answer) {
                TreeJNI currency = (TreeJNI) node;
                // The code is read from "currency_code" and the name from "name", and CurrencyItem
                // builds the row text "Name (CODE)" from them.
                items.add(new CurrencyItem(currency.getStringValue(TreeJNI.keyOf("currency_code")),
                        currency.getStringValue(TreeJNI.keyOf("name"))));
            }
        }
        return items.build();
    }
}
