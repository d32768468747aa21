/*
 * Builds an empty params bundle and nests a second empty bundle under the "analytics_params" key;
 * both stay reachable through public fields.
 */
package app.feed;

import android.os.Bundle;

public final class AnalyticsParamsHolder {
    public Bundle params;
    public Bundle analyticsParams;

    public AnalyticsParamsHolder() {
        Bundle bundle = new Bundle();
        this.params = bundle;
        Bundle analytics = this.analyticsParams = new Bundle();
        this.params.putBundle("analytics_params", analytics);
    }
}
