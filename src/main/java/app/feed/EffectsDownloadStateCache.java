/*
 * Records the latest download state for each effect id in a map shared across threads.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.base.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@UserScoped
public final class EffectsDownloadStateCache {
  /**
   * The synchronized wrapper guards single put and get calls; iterating over the map still needs a
   * lock on the map itself.
   */
  public final Map<String, DownloadState> states =
      Collections.synchronizedMap(new HashMap<String, DownloadState>());
  public static SingletonHolder sLogger;

  public final void setDownloadState(String effectId, DownloadState state) {
    // Null or empty ids are logged and dropped, so no such key is ever stored; a null state is
    // still stored.
    if (Strings.isNullOrEmpty(effectId)) {
      Logger2.error("EffectsDownloadStateCache", "Must specify an effect id");
      return;
    }
    states.put(effectId, state);
  }
}
