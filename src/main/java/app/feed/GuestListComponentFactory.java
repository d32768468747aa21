package app.feed;

import android.view.View;

import com.facebook.groups.events.GroupGetTogetherGuestListFragment;
import com.facebook.lasso.R;

/**
 * What the get-together's guest list shows: a loading line, then the event's going guests by name
 * (a line when none are going or the event could not be loaded).
 */
public final class GuestListComponentFactory implements ComponentFactory7 {
    public final GroupGetTogetherGuestListFragment fragment;

    public GuestListComponentFactory(GroupGetTogetherGuestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component createEmptyComponent(ComponentContext2 c) {
        return rows(null, c.androidContext.getString(R.string.group_members_loading));
    }

    @Override
    public Component createComponent(ComponentContext2 c, Object result) {
        return rows(result, null);
    }

    private static Component rows(Object result, String placeholder) {
        return new Component("GuestListRows") {
            @Override
            public View createHostView(ComponentContext2 c) {
                GroupMembersView view = new GroupMembersView(c.androidContext, "going_guests");
                if (placeholder == null) {
                    view.show(view.peopleOf(result));
                } else {
                    view.showLine(placeholder);
                }
                return view;
            }
        };
    }
}
