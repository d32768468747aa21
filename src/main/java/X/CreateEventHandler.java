package X;

import com.facebook.groups.events.GroupEventsTabFragment;

/**
 * The group's create-event action: opens the event creation screen for the group; its result
 * comes back to the events tab under request code 215, which reloads the upcoming events.
 */
public final class CreateEventHandler implements Runnable {
    public static final int REQUEST_CREATE_EVENT = 215;

    public final GroupEventsTabFragment fragment;

    public CreateEventHandler(GroupEventsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.secureContextHelper.startFragmentForResult(
                fragment.eventsHelper.createEventIntent(fragment.requireContext(), fragment.groupFeedId), REQUEST_CREATE_EVENT, fragment);
    }
}
