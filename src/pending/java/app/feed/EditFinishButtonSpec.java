/*
 * A title bar button listener that, on tap, posts an EDIT_FINISH event to the activity's host
 * store, carrying the view it was built with.
 */
package app.feed;

import android.view.View;

import com.facebook.events.create.v2.EventCreationActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class EditFinishButtonSpec extends TitleBarButtonListener {
    public final EventCreationActivity activity;
    public final View view;

    public EditFinishButtonSpec(EventCreationActivity activity2, View view2) {
        this.activity = activity2;
        this.view = view2;
    }

    @Override
    public final void onClick(View view2, TitleBarButtonSpec tbbs) {
        // The tapped view is ignored; the view stored at construction is the one sent.
        this.activity.host.post(new EventView(EventCreationAction.EDIT_FINISH, this.view, null));
    }
}
