package X;

import com.facebook.ixexperience.IXActivity;

/** What an Instant Experience fragment tells the activity that hosts it: the experience is closed. */
public final class IXActivityListener {
    public final IXActivity activity;

    public IXActivityListener(IXActivity activity) {
        this.activity = activity;
    }

    public void onExperienceClosed() {
        this.activity.finish();
    }
}
