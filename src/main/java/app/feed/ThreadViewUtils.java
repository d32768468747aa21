package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/** Small reads of a thread's info for the thread view. */
public final class ThreadViewUtils {
    private ThreadViewUtils() {
    }

    /** A thread nobody can write in (the viewer left it, or it was closed). */
    public static boolean isReadOnly(ThreadInfo threadInfo) {
        return threadInfo.readOnly;
    }

    /** The participants as a list in their order; null when there are none. */
    public static List<Participant> toParticipantList(Collection<Participant> participants) {
        return participants == null ? null : ImmutableList.copyOf(participants);
    }
}
