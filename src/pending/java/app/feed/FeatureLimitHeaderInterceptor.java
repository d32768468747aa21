/*
 * Watches HTTP responses for the X-FB-Featurelimit header and keeps the stored feature limits in
 * step with it. When a response for a signed-in viewer carries a header value that differs from
 * the one saved under FeatureLimitPrefs.hashKey, it saves the new value and starts a network-only
 * GraphQL fetch. FeatureLimitSyncCallback then writes the results to preferences.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * This class looks for the X-FB-Featurelimit header, compares it against a cached header
 * and fetches the feature limit if there are any differences.
 */
public final class FeatureLimitHeaderInterceptor extends BaseHttpResponseHandler {
  public ScopedProvider2 injector;

  public FeatureLimitHeaderInterceptor(InjectorContext injectorLike) {
    this.injector = new ScopedProvider2(4, injectorLike);
  }

  @Override
  public final void onResponse(HttpResponse httpResponse, HttpContext httpContext) {
    super.onResponse(httpResponse, httpContext);
    // Needs a response, a viewer context and the header; otherwise only the base handler runs.
    if (httpResponse != null && ((ViewerContext) ServiceLocator2.getService(1, 8850, this.injector)) != null && httpResponse.containsHeader("X-FB-Featurelimit")) {
      String value = httpResponse.getFirstHeader("X-FB-Featurelimit").getValue();
      FbSharedPreferences preferences = ((FeatureLimitPrefs) ServiceLocator2.getService(3, 34156, this.injector)).prefs;
      String header = preferences.getString(FeatureLimitPrefs.hashKey, null);
      // A missing stored value counts as changed, which is how code that removes hashKey forces
      // the next sync.
      boolean headerChanged = header == null ? true : !header.equals(value);
      if (headerChanged) {
        FeatureLimitPrefs featureLimitPrefs = (FeatureLimitPrefs) ServiceLocator2.getService(3, 34156, this.injector);
        PrefsEditor edit = featureLimitPrefs.prefs.edit();
        // The new value is saved before the fetch starts, so later responses with the same header
        // start no second fetch; a failed fetch removes it again.
        edit.putString(FeatureLimitPrefs.hashKey, value);
        edit.commit();
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(200);
        query.addStringVariable(((ViewerContext) ServiceLocator2.getService(1, 8850, this.injector)).mUserId, 139);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, this.injector)).submit(request), new FeatureLimitSyncCallback(this), DirectExecutor.INSTANCE);
      }
    }
  }
}
