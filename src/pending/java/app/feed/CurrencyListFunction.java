/*
 * Turns a GraphQL response into an immutable list of CurrencyItem, one per entry in a nested
 * currency list, in server order. Every node on the path to the list is null-checked first, and
 * any gap throws; a list with no entries yields an empty result. Each item must have an ISO code
 * and a full name.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCurrencyCode;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CurrencyListFunction implements Function {
    public final CurrencyModule currencyModule;

    public CurrencyListFunction(CurrencyModule currencyModule) {
        this.currencyModule = currencyModule;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).A5G(66) == null || ((GSTModelShape1S0000000) graphQLResult.data).A5G(66).A10(11).AHd(1318) == null) {
            throw new RuntimeException("Empty result from server");
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        // The same path is walked again after the checks above passed.
        Iterator iterator = ((GSTModelShape1S0000000) graphQLResult.data).A5G(66).A10(11).AHd(1318).A04(1991074725, GSTModelShape1S0000000.class, 2073487562).iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 currency = (GSTModelShape1S0000000) iterator.next();
            CurrencyItemParams params = new CurrencyItemParams();
            // The second argument is the fallback enum value. An unrecognized code therefore
            // stores that value's toString as the ISO code and passes the null check instead of
            // failing.
            Preconditions6.checkNotNull(params.currencyISO = ((GraphQLCurrencyCode) currency.A06(1108728155, GraphQLCurrencyCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).toString(), "currencyISO");
            Preconditions6.checkNotNull(params.currencyFullName = currency.AHs(283), "currencyFullName");
            builder.add(new CurrencyItem(params));
        }
        return builder.build();
    }
}
