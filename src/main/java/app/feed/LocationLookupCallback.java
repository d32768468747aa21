package app.feed;

import android.util.Log;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

/** Hands the first city of the nearby-city answer (FBCheckinNearbyCityQuery) to the city callback; none found, no city. */
public final class LocationLookupCallback implements ResultCallback {
    public final HomeQueryHelper queryHelper;
    public final CityCallback cityCallback;

    public LocationLookupCallback(HomeQueryHelper queryHelper, CityCallback cityCallback) {
        this.queryHelper = queryHelper;
        this.cityCallback = cityCallback;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof List && !((List) result).isEmpty()) {
            TreeJNI city = (TreeJNI) ((List) result).get(0);
            this.cityCallback.onCityFound(city.getStringValue(TreeJNI.keyOf("name")), Long.parseLong(city.getStringValue(TreeJNI.keyOf("id"))));
        }
    }

    /** No city is filled in: the user picks it. */
    @Override
    public void onFailure(Throwable t) {
        Log.w("LocationLookupCallback", "City lookup failed", t);
    }
}
