package app.feed;

import com.google.common.collect.ImmutableList;

/** Collects the values of one group-chat creation event. */
public final class GroupCreationEventParamsBuilder {
    public String associatedObjectId;
    public String associatedObjectType;
    public String surface;
    public String actionTarget;
    public String creationType;
    public String flowType;
    public ImmutableList threadIds;
    public String action;
}
