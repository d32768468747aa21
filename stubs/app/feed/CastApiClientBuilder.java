/*
 * Stand-in for Google Play services' API client builder (GoogleApiClient.Builder): collects the
 * APIs and listeners, and builds the stand-in client.
 */
package app.feed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CastApiClientBuilder {
    public final Context context;
    public final List<Object> apis = new ArrayList<>();
    public final List<CastApiClient.ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    public final List<CastApiClient.OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

    public CastApiClientBuilder(Context context) {
        this.context = context;
    }

    public CastApiClientBuilder addApi(Object api) {
        apis.add(api);
        return this;
    }

    public CastApiClient build() {
        return new CastApiClient(new ArrayList<>(connectionCallbacks));
    }
}
