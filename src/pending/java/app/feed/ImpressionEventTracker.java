/*
 * Keeps process-wide static state about recent feed interactions. This includes a bounded history
 * of action names, a time window after the photo gallery opens, and three keyed maps whose entries
 * are removed when read. Constructing an instance clears the source map and reloads the window
 * length and history limit from ImpressionTrackerConfig, and every caller shares those values.
 * Only getLastAction and recordAction lock the class; the map helpers do not.
 */
package app.feed;

import java.util.HashMap;
import java.util.LinkedList;

public final class ImpressionEventTracker {
    public static boolean photoGalleryOpened;
    public static long photoGalleryOpenTime;
    /**
     * The defaults 800 and 5 apply until the first instance is constructed.
     */
    public static long photoGalleryWindowMs = 800L;
    public static HashMap<String, String> sourceByKey = new HashMap<>();
    public static HashMap<String, ImpressionPosition> pendingPositionByKey = new HashMap<>();
    public static HashMap<String, ImpressionPosition> positionByKey = new HashMap<>();
    public static int maxHistorySize = 5;
    public static final LinkedList<String> recentActions = new LinkedList<>();
    public ScopedProvider2 provider;

    public ImpressionEventTracker(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
        sourceByKey.clear();
        photoGalleryWindowMs = ((ImpressionTrackerConfig) ServiceLocator2.getInstance(1, 16494, this.provider)).getPhotoGalleryWindowMs();
        maxHistorySize = ((ImpressionTrackerConfig) ServiceLocator2.getInstance(1, 16494, this.provider)).getMaxHistorySize();
    }

    /**
     * Take-once lookup: the first call for a key returns its position and removes it, and later
     * calls return null. takePosition and takeSource work the same way on their own maps.
     */
    public static ImpressionPosition takePendingPosition(String key) {
        if (pendingPositionByKey.containsKey(key)) {
            ImpressionPosition impressionPosition = pendingPositionByKey.get(key);
            pendingPositionByKey.remove(key);
            return impressionPosition;
        }
        return null;
    }

    public static ImpressionPosition takePosition(String key) {
        if (positionByKey.containsKey(key)) {
            ImpressionPosition impressionPosition = positionByKey.get(key);
            positionByKey.remove(key);
            return impressionPosition;
        }
        return null;
    }

    // Returns the most recent action that is not a scroll, or "on_scroll" if there is none.
    public static synchronized String getLastAction(long now) {
        synchronized (ImpressionEventTracker.class) {
            if (photoGalleryOpened) {
                // With a window of 800 and the gallery opened at 1000, a now of 1500 returns
                // "open_photo_gallery". A now of 1900 clears the flag and falls through to the
                // history scan.
                if (now - photoGalleryOpenTime <= photoGalleryWindowMs) {
                    return "open_photo_gallery";
                }
                photoGalleryOpened = false;
            }
            LinkedList<String> linkedList = recentActions;
            // Scans from newest to oldest: the history ["tap", "on_scroll", "on_scroll"] yields
            // "tap", and an empty history falls through to "on_scroll".
            for (int index = linkedList.size() - 1; index >= 0; index--) {
                String action = linkedList.get(index);
                if (!action.equals("on_scroll")) {
                    return action;
                }
            }
            return "on_scroll";
        }
    }

    public static String takeSource(String key) {
        if (sourceByKey.containsKey(key)) {
            String source = sourceByKey.get(key);
            sourceByKey.remove(key);
            return source;
        }
        return null;
    }

    public static synchronized void recordAction(String action) {
        synchronized (ImpressionEventTracker.class) {
            recentActions.addLast(action);
            // With a limit of 5, the sixth action evicts the oldest. Each call drops at most one
            // entry.
            if (recentActions.size() > maxHistorySize) {
                recentActions.removeFirst();
            }
        }
    }
}
