package X;

import android.app.Activity;
import android.content.Intent;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/** The result bar's Done: the screen ends with RESULT_OK and the ids of the people chosen (`profiles`). */
public final class ResultBarListener {
    private final EventsFriendSelectorActivity activity;

    public ResultBarListener(EventsFriendSelectorActivity activity) {
        this.activity = activity;
    }

    public void onDoneClicked() {
        Intent intent = new Intent();
        intent.putExtra("profiles", activity.friendSelectorFragment.getChosenIds());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
