package X;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/**
 * Follows the picks of the friend selector fragment: the activity's pending picks and its result
 * bar; the bottom container slides in with the first pick and out with the last.
 */
public final class EventsFriendSelectorSelectionListener {
    private final EventsFriendSelectorActivity activity;

    public EventsFriendSelectorSelectionListener(EventsFriendSelectorActivity activity) {
        this.activity = activity;
    }

    public void onSelectionChanged(Object token, boolean chosen) {
        boolean hadPicks = !activity.pendingSelections.isEmpty();
        if (chosen) {
            activity.pendingSelections.add(token);
        } else {
            activity.pendingSelections.remove(token);
        }
        activity.resultBar.setSelectedTokens(activity.pendingSelections);
        boolean hasPicks = !activity.pendingSelections.isEmpty();
        if (hadPicks != hasPicks) {
            activity.animateBottomContainer(hasPicks);
        }
    }
}
