package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.Locale;

/** Adds the viewer's and the device's fields to an ad query: the user id, the locale and the screen density. */
public final class AdQueryParamsBuilder {
  public final InjectorContext injector;

  public AdQueryParamsBuilder(InjectorContext injector) {
    this.injector = injector;
  }

  public void addUserParams(GQSQStringShape0S0000000 query) {
    query.A07("viewer_id", ProfileStore.create(injector).getUserId());
  }

  public void addDeviceParams(GQSQStringShape0S0000000 query) {
    query.A07("device_locale", Locale.getDefault().toString());
    query.A04("screen_density", (double) injector.getContext().getResources().getDisplayMetrics().density);
  }
}
