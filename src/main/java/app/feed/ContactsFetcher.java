/*
 * Builds a contact-list GraphQL query and runs it through the injected executor, returning the
 * executor's future unchanged. Both methods give the query the values "0", a count and a source
 * under the keys 5, 67 and 16, and both set a one-day cache lifetime. fetchCachedContacts fixes
 * the count at 5 and uses the CACHE_ONLY policy. fetchSizedContacts takes the count from the
 * caller, adds an image size in pixels under key 45 and uses FETCH_AND_FILL.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class ContactsFetcher {
    /**
     * One day expressed in seconds, 86400, shared by both requests as their cache lifetime.
     */
    public static final long CACHE_TTL_SECONDS = TimeUnit.DAYS.toSeconds(1L);
    public final Context context;
    public final ConfigHolder4 imageRequestFactory;
    public final GraphQLService2 queryExecutor;

    public ContactsFetcher(InjectorContext injector) {
        this.queryExecutor = GraphQLService2.getInstance(injector);
        this.context = ContextProvider2.getInstance(injector);
        this.imageRequestFactory = ConfigHolder4.getInstance(injector);
    }

    public final ListenableFuture fetchCachedContacts(String source) {
        // A null source falls back to "MOBILE_FACEBOOK", so the query never carries a null source
        // value.
        if (source == null) {
            source = "MOBILE_FACEBOOK";
        }

        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(397);
        query.A0F("0", 5);
        // The count here is always 5. fetchSizedContacts passes the caller's count in the same
        // slot instead.
        query.A0C(5, 67);
        query.A0F(source, 16);

        GraphQLRequest2 request = GraphQLRequest2.fromGraphQuery(query);
        request.setFetchPolicy(FetchPolicy2.CACHE_ONLY);
        request.setCacheTtl(CACHE_TTL_SECONDS);
        ListenableFuture future = queryExecutor.execute(request);
        return future;
    }

    public final ListenableFuture fetchSizedContacts(String source, int count, int imageDpSize) {
        if (source == null) {
            source = "MOBILE_FACEBOOK";
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with the screen density and truncates toward zero: a density of
        // 2.75 and 35 dp gives 96.25, sent as 96.
        int imagePixelSize = (int) (density * imageDpSize);

        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(397);
        query.A0F("0", 5);
        query.A0C(count, 67);
        query.A0F(source, 16);
        query.A0C(imagePixelSize, 45);

        GraphQLRequest2 request = GraphQLRequest2.fromGraphQuery(query);
        request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        request.setCacheTtl(CACHE_TTL_SECONDS);
        ListenableFuture future = queryExecutor.execute(request);
        return future;
    }
}
