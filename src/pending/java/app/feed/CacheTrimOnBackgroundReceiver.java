/*
 * On any broadcast, ignoring the intent, drops every entry of the holder's memory cache whose
 * MemoryCacheKey has retainMemoryInBackground false and keeps the rest.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Map;

public final class CacheTrimOnBackgroundReceiver implements ActionReceiver {
  public final MemoryCacheHolder mMemoryCacheHolder;

  public CacheTrimOnBackgroundReceiver(final MemoryCacheHolder memoryCacheHolder) {
    mMemoryCacheHolder = memoryCacheHolder;
  }

  @Override
  public void onReceive(
      final Context context,
      final Intent intent,
      final BroadcastResult pendingResult) {
    final Iterator iterator = mMemoryCacheHolder.mCache.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry entry = (Map.Entry) iterator.next();
      if (!((MemoryCacheKey) entry.getKey()).retainMemoryInBackground) {
        // Removing through the iterator keeps the traversal valid while entries are deleted.
        iterator.remove();
      }
    }
  }
}
