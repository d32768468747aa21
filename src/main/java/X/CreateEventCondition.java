package X;

import com.facebook.groups.events.GroupEventsTabFragment;

import java.util.function.BooleanSupplier;

/** The create-event action is offered while the events tab shows a group. */
public final class CreateEventCondition implements BooleanSupplier {
    public final GroupEventsTabFragment fragment;

    public CreateEventCondition(GroupEventsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getAsBoolean() {
        return fragment.isAdded() && fragment.groupFeedId != null;
    }
}
