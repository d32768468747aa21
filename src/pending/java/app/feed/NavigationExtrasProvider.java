/*
 * Adds the navigation history to report extras as one comma-joined string under the key
 * latest_navigations.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

@ApplicationScoped
public final class NavigationExtrasProvider implements ExtraReportProvider {

  public final NavigationHistory navigationHistory;
  public static volatile NavigationExtrasProvider instance;

  public NavigationExtrasProvider(InjectorContext context) {
    this.navigationHistory = NavigationHistory.getInstance(context);
  }

  @Override
  public final Map<String, String> getExtras(Context appContext) {
    NavigationHistory history = this.navigationHistory;
    String latestNavigations;
    // The join runs while holding the history object's lock, the same lock RageShakeListener takes
    // to read the list. An empty history gives an empty string.
    synchronized (history) {
      latestNavigations = TextUtils.join(",", history.navigations);
    }
    return ImmutableMap.of("latest_navigations", latestNavigations);
  }

}
