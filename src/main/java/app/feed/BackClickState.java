package app.feed;

import android.app.Activity;

/** The finish screen's back control: the activity goes back, as with the system back (which logs it). */
public final class BackClickState implements BackClickListener7 {
    public final FinishScreenCallbacks editor;

    public BackClickState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onBackRequested() {
        Activity activity = editor.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
