package app.feed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One rich-document reading session: its id and the screens (contexts, held weakly) that belong to it, each with the
 * position it was opened at (-1 when none was reported).
 */
public final class SessionEntry {
  public final String sessionId = UUID.randomUUID().toString();
  public final Map<WeakReference<Context>, Integer> contexts = new LinkedHashMap<>();

  /** Adds the context to this session, or updates its position when it already belongs to it. */
  public void record(Context context, int position) {
    for (Map.Entry<WeakReference<Context>, Integer> entry : contexts.entrySet()) {
      if (entry.getKey().get() == context) {
        entry.setValue(position);
        return;
      }
    }
    contexts.put(new WeakReference<>(context), position);
  }

  public void detach(Context context) {
    contexts.keySet().removeIf(ref -> ref.get() == context);
  }

  public static boolean contains(SessionEntry entry, Context context) {
    for (WeakReference<Context> ref : entry.contexts.keySet()) {
      if (ref.get() == context) {
        return true;
      }
    }
    return false;
  }

  /** Drops the contexts that have been collected. */
  public static void prune(SessionEntry entry) {
    for (Iterator<WeakReference<Context>> it = entry.contexts.keySet().iterator(); it.hasNext(); ) {
      if (it.next().get() == null) {
        it.remove();
      }
    }
  }
}
