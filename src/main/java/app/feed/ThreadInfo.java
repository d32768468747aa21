package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Objects;

import java.util.AbstractCollection;

/**
 * What the thread view knows of its thread: ids, names, kind, the banner style of its header,
 * its participants and the data of a group chat room or a marketplace thread.
 */
public class ThreadInfo {
    public ThreadKey threadKey;
    public String threadId;
    public String threadName;
    public String title;
    public String displayName;
    public long version;
    /** 2 and 4 are the kinds that take a composer without being eligible otherwise. */
    public int threadType;
    public boolean isEligible;
    public boolean readOnly;
    public String bannerStyle = "mib_style_unset";
    public AbstractCollection<Participant> participants;
    public GroupChatInfo groupChatData;
    public MarketplaceThreadData marketplaceData;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ThreadInfo)) {
            return false;
        }
        ThreadInfo other = (ThreadInfo) obj;
        return version == other.version && Objects.equal(threadId, other.threadId) && Objects.equal(threadName, other.threadName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(threadId, threadName, version);
    }

    @Override
    public String toString() {
        return "[ThreadInfo id=" + threadId + " name=" + threadName + " version=" + version + "]";
    }
}
