package X;

import android.content.Context;
import android.content.Intent;

import app.feed.InjectorContext;

/** Builds the intents of a group's event screens. */
public final class GroupEventsHelper {
    private static final GroupEventsHelper INSTANCE = new GroupEventsHelper();

    public static GroupEventsHelper getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    /** The event creation screen, for an event of the group groupId. */
    public Intent createEventIntent(Context context, String groupId) {
        Intent intent = new Intent().setClassName(context, EditFlowQueryCallback.EDIT_FLOW_ACTIVITY);
        intent.putExtra("group_id", groupId);
        intent.putExtra("ref_module", "group_events");
        return intent;
    }
}
