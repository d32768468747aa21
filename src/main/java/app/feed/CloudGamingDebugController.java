/*
 * Reads two preference flags once at construction to decide whether the cloud gaming debug overlay
 * is on, and offers static helpers that write provider headers into a text buffer and copy map
 * entries under lowercased keys. The two runnables in this package read debugText and
 * debugContainer from an instance of this class.
 */
package app.feed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Holds the state of the cloud gaming debug overlay.
 */
public final class CloudGamingDebugController {
  /**
   * Neither view is assigned in this class, but the runnables dereference both, so they must be
   * set before either runnable runs.
   */
  public ViewGroup debugContainer;
  public TextView debugText;

  public boolean baseEnabled;

  public boolean debugEnabled;

  public String debugKey;

  public ScopedProvider2 injectorScope;

  public CloudGamingDebugController(
      final InjectorContext injector) {
    // Created first because the preference lookup below and appendDebugInfo both resolve services
    // through this scope.
    injectorScope = new ScopedProvider2(5, injector);

    final FbSharedPreferences fbSharedPreferences = (FbSharedPreferences)
        ServiceLocator2.lookup(1, 8194, injectorScope);
    baseEnabled = fbSharedPreferences.getBoolean(ApertureOverrideKey.BASE_ENABLED, false);
    // True only when both flags are true; when the base flag is false, the debug preference is
    // never read.
    debugEnabled = baseEnabled &&
        fbSharedPreferences.getBoolean(ApertureOverrideKey.DEBUG_ENABLED, false);
  }

  public static void appendDebugInfo(
      final CloudGamingDebugController cloudGamingDebugController,
      final StringBuilder strBuilder) {
    final ExtraHeadersProvider extraHeadersProvider =
        (ExtraHeadersProvider) ServiceLocator2.lookup(3,
            33866, cloudGamingDebugController.injectorScope);
    final Map debugInfo = extraHeadersProvider.getHeaders();
    // Each entry becomes one "key: value" line in map iteration order, e.g. {a=1, b=2} gives "a:
    // 1\nb: 2\n".
    for (Map.Entry e : (Set<Map.Entry>) debugInfo.entrySet()) {
      strBuilder.append(e.getKey());
      strBuilder.append(": ");
      strBuilder.append(e.getValue());
      strBuilder.append("\n");
    }
  }

  public static void putLowerCaseEntry(
      final Map lowercaseKeyMap,
      final String key,
      final Map originalMap) {
    // Keys that differ only in case collide, so the entry written last wins.
    lowercaseKeyMap.put(key.toLowerCase(), originalMap.get(key));
  }
}
