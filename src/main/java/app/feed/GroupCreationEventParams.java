/*
 * Copies the builder's fields at construction. GroupCreationLogger writes each string field under
 * its own event key, and adds the thread id list only when it is not null.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/** The values of one group-chat creation event, as built. */
public final class GroupCreationEventParams {
    public final String associatedObjectId;
    public final String associatedObjectType;
    public final String surface;
    public final String actionTarget;
    public final String creationType;
    public final String flowType;
    /**
     * This is the builder's list reference, not a copy; it may be null when the builder never set
     * it.
     */
    public final ImmutableList threadIds;
    public final String action;

    public GroupCreationEventParams(GroupCreationEventParamsBuilder builder) {
        this.associatedObjectId = builder.associatedObjectId;
        this.associatedObjectType = builder.associatedObjectType;
        this.surface = builder.surface;
        this.actionTarget = builder.actionTarget;
        this.creationType = builder.creationType;
        this.flowType = builder.flowType;
        this.threadIds = builder.threadIds;
        this.action = builder.action;
    }
}
