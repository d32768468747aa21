/*
 * Maps a GraphQL response to a CurrencyDetailsResult that pairs the viewer's currency details with
 * an optional user identity. A missing result, data or currency node throws, which fails the
 * transform. A missing country node or credential node only leaves that half of the result null.
 * The currency node is reinterpreted as GSTModelShape1S0000000 once and cached on the node before
 * its nested fields are read.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class CurrencyDetailsFunction implements Function {
    public final CurrencyModule currencyModule;

    public CurrencyDetailsFunction(CurrencyModule currencyModule) {
        this.currencyModule = currencyModule;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // The checks run left to right, so each null check guards the dereference that follows it.
        if (graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).A5G(63) == null) {
            throw new RuntimeException("Empty result from server");
        }
        GSTModelShape0S0100000 viewerCurrency = ((GSTModelShape1S0000000) graphQLResult.data).A5G(63);

        // The reinterpreted shape is cached on the model after the first use.
        GSTModelShape1S0000000 viewerCurrencyShape = (GSTModelShape1S0000000) viewerCurrency.A00;
        if (viewerCurrencyShape == null) {
            viewerCurrencyShape = (GSTModelShape1S0000000) viewerCurrency.reinterpret(GSTModelShape1S0000000.class, -189088305);
            viewerCurrency.A00 = viewerCurrencyShape;
        }
        CurrencyDetails currencyDetails = null;

        GSTModelShape1S0000000 viewerCountry = (GSTModelShape1S0000000) viewerCurrencyShape.A01(136223690, GSTModelShape1S0000000.class, 1713699163);
        if (viewerCountry != null) {
            CurrencyDetailsParams params = new CurrencyDetailsParams();
            // userCurrency is required, and a null value fails the check under that name. Decimal
            // places and the two flags are taken as given, without checks.
            Preconditions6.checkNotNull(params.userCurrency = viewerCountry.AHs(502), "userCurrency");
            params.decimalPlaces = viewerCountry.AHt(9);
            params.isEnabled = viewerCountry.A3k(46);
            params.isSupported = viewerCountry.A3k(59);
            currencyDetails = new CurrencyDetails(params);
        }

        GSTModelShape0S0100000 credential = (GSTModelShape0S0100000) viewerCurrency.A01(-860066186, GSTModelShape0S0100000.class, -2013476854);
        UserIdentity fbPayInfoCredential = null;
        if (credential != null) {
            // Both identity values come from the same nested node, which is read twice; if that
            // node is null, this throws NullPointerException.
            fbPayInfoCredential = new UserIdentity(
                    credential.A10(41).AHs(142),
                    credential.A10(41).AHs(138));
        }
        return new CurrencyDetailsResult(currencyDetails, fbPayInfoCredential);
    }
}
