package app.feed;

/** Reads a share target's (a list entry's) id, kind and name; a missing target has none. */
public final class ShareTargetUtil {
    private ShareTargetUtil() {
    }

    public static String getId(ListEntry target) {
        return target == null || target.contact == null ? null : target.contact.mUserId;
    }

    /** The contact's name, the thread's, or the header's title. */
    public static String getName(ListEntry target) {
        if (target == null) {
            return null;
        }
        if (target.contact != null) {
            return target.contact.name;
        }
        return target.threadSummary != null ? target.threadSummary.name : target.title;
    }

    public static Integer getTargetType(ListEntry target) {
        return target == null ? null : target.type;
    }
}
