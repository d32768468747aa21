/*
 * Tells the playable-ad activity that the user has started playing on any touch. It returns false,
 * so the touched view still gets and handles the event itself.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.neko.playables.NekoPlayableAdActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final NekoPlayableAdActivity activity;

    public ActivityTouchListener(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        NekoPlayableAdActivity.onUserStartPlay(this.activity);
        return false;
    }
}
