/*
 * A click listener that makes any tapped view act like the back button by calling the activity's
 * onBackPressed.
 */
package app.feed;

import android.view.View;

import com.facebook.events.create.v2.EventCreationActivity;

public final class BackPressClickListener2 implements View.OnClickListener {
    public final EventCreationActivity activity;

    public BackPressClickListener2(EventCreationActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
