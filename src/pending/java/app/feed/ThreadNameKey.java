/*
 * Component model wrapping ThreadNameViewData. Two keys are equivalent when both are ThreadNameKey
 * and agree on the group-thread flag, the thread name and the participants. toString prints those
 * same three fields.
 */
package app.feed;

import com.facebook.messaging.ui.name.ThreadNameViewData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public final class ThreadNameKey implements ComponentModel {
    public final ThreadNameViewData data;

    public ThreadNameKey(ThreadNameViewData viewData) {
        this.data = viewData;
    }

    @Override
    public boolean isEquivalentTo(ComponentModel componentModel) {
        if(componentModel.getClass() != ThreadNameKey.class) {
            return false;
        } else {
            ThreadNameKey other = (ThreadNameKey)componentModel;
            boolean equivalent;
            // Objects.equal treats two nulls as equal, so keys that both lack a name or
            // participants still match. A null data object on either side throws
            // NullPointerException.
            if(this.data.isGroupThread == other.data.isGroupThread && Objects.equal(this.data.threadName, other.data.threadName) && Objects.equal((Object)this.data.participants, (Object)other.data.participants)) {
                equivalent = true;
            } else {
                equivalent = false;
            }

            return equivalent;
        }
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("hasName", this.data.isGroupThread);
        helper.add("name", this.data.threadName);
        helper.add("members", this.data.participants);
        return helper.toString();
    }
}
