/*
 * List item describing a thread's null state: thread info, the first author's reaction record and
 * null-state info, on top of the ListItem base fields. NullStateMessageBuilder creates it, and
 * toBuilder goes the other way. equals, hashCode and toString each fold in the base class's
 * result.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.base.Objects;

public final class NullStateMessage extends ListItem {
    /**
     * These fields are not final, so callers can change them after build; a change alters
     * hashCode, which matters if the item sits in a hash-based collection.
     */
    public ThreadInfo threadInfo;
    public ReactionRecord firstAuthor;
    public NullStateInfo nullStateInfo;

    public NullStateMessage(NullStateMessageBuilder nullStateMessageBuilder) {
        super(nullStateMessageBuilder);
        this.threadInfo = nullStateMessageBuilder.threadInfo;
        this.firstAuthor = nullStateMessageBuilder.firstAuthor;
        this.nullStateInfo = nullStateMessageBuilder.nullStateInfo;
    }

    @Override
    public final ThreadSummary2 toBuilder() {
        return new NullStateMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check means an object of any other class is never equal, even if it shares
        // these fields.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        NullStateMessage nullStateMessage = (NullStateMessage) obj;
        // Objects.equal treats two nulls as equal, so any of the three fields may be null on both
        // sides.
        if (!Objects.equal(this.threadInfo, nullStateMessage.threadInfo) || !Objects.equal(this.firstAuthor, nullStateMessage.firstAuthor) || !Objects.equal(this.nullStateInfo, nullStateMessage.nullStateInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // threadInfo must be non-null here or hashCode throws NullPointerException; the other two
        // fields may be null.
        int hash = (super.hashCode() * 31) + this.threadInfo.hashCode();
        ReactionRecord reactionRecord = this.firstAuthor;
        if (reactionRecord != null) {
            hash = (hash * 31) + reactionRecord.hashCode();
        }
        NullStateInfo nullStateInfo = this.nullStateInfo;
        // A null field adds nothing and skips its multiply by 31; for example, base 2, threadInfo
        // hash 5 and both others null give 67.
        return nullStateInfo != null ? (hash * 31) + nullStateInfo.hashCode() : hash;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        // Each null field prints as an empty string, and the second field is labelled
        // firstMessageAuthor in the output.
        String str3 = "[MibNullStateMessage threadInfo=%s firstMessageAuthor=%s nullStateInfo=%s super=%s]";
        Object[] objArr = new Object[4];
        ThreadInfo renderContext = this.threadInfo;
        if (renderContext != null) {
            str = renderContext.toString();
        } else {
            str = "";
        }
        objArr[0] = str;
        ReactionRecord reactionRecord = this.firstAuthor;
        if (reactionRecord != null) {
            str = reactionRecord.toString();
        } else {
            str = "";
        }
        objArr[1] = str;
        NullStateInfo nullStateInfo = this.nullStateInfo;
        if (nullStateInfo != null) {
            str2 = nullStateInfo.toString();
        } else {
            str2 = "";
        }
        objArr[2] = str2;
        objArr[3] = super.toString();
        return StringFormatUtil.formatStrLocaleSafe(str3, objArr);
    }
}
