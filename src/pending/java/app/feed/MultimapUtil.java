/*
 * Decides whether two MessageAttachmentMultimaps hold the same values under the same keys,
 * checking total size, then key sets, then each key's values, and stopping at the first
 * difference.
 */
package app.feed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MultimapUtil {
    // Compares two multimaps key by key, ignoring the order of the values stored under each key.
    public static boolean haveSameEntries(MessageAttachmentMultimap messageAttachmentMultimap, MessageAttachmentMultimap messageAttachmentMultimap2) {
        if (messageAttachmentMultimap.size() != messageAttachmentMultimap2.size()) {
            return false;
        }
        Set keySet = messageAttachmentMultimap.keySet();
        if (!keySet.equals(messageAttachmentMultimap2.keySet())) {
            return false;
        }
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Collection collection = messageAttachmentMultimap.get(next);
            Collection collection2 = messageAttachmentMultimap2.get(next);
            // Values match when sizes agree and the first contains every element of the second, so
            // [a, a, b] and [a, b, b] count as equal.
            if (collection.size() != collection2.size() || !collection.containsAll(collection2)) {
                return false;
            }
        }
        return true;
    }
}
