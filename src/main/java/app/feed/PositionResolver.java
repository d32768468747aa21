package app.feed;

import java.util.List;

/**
 * Where a message stands in its group of consecutive messages from the same author: the list runs
 * newest first, so the item at idx + 1 is the one before it. Answers one of the position types of
 * ComponentTypes (TYPE_FIRST, TYPE_SECOND for a message alone, TYPE_MIDDLE, TYPE_END).
 */
public final class PositionResolver {
    public static Integer resolve(ListItem item, int idx, List items) {
        boolean joinsPrevious = idx + 1 < items.size() && sameGroup(item, (ListItem) items.get(idx + 1));
        boolean joinsNext = idx > 0 && sameGroup(item, (ListItem) items.get(idx - 1));
        if (joinsPrevious && joinsNext) {
            return ComponentTypes.TYPE_MIDDLE;
        } else if (joinsNext) {
            return ComponentTypes.TYPE_FIRST;
        } else if (joinsPrevious) {
            return ComponentTypes.TYPE_END;
        }
        return ComponentTypes.TYPE_SECOND;
    }

    private static boolean sameGroup(ListItem item, ListItem other) {
        if (item.sent != other.sent || item.suppressDecorations || other.suppressDecorations) {
            return false;
        }
        String author = item.reactionRecord == null ? null : item.reactionRecord.id;
        String otherAuthor = other.reactionRecord == null ? null : other.reactionRecord.id;
        return StringUtil.safeEquals(author, otherAuthor)
                && Math.abs(item.timestamp - other.timestamp) < TimestampGrouping.THRESHOLD_MS;
    }
}
