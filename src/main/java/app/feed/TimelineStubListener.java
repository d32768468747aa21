package app.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

/** The "viewing as" header of a profile seen as another person: a tap on it leaves that view (the activity). */
public final class TimelineStubListener implements ViewStub.OnInflateListener {
    public final Activity activity;

    public TimelineStubListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View header) {
        header.setOnClickListener(view -> activity.finish());
    }
}
