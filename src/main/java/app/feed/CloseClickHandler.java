package app.feed;

import android.app.Activity;

/** The close button of a full-screen composer: leaves it without posting. */
public final class CloseClickHandler implements ComponentInstance, AsyncFunction2 {
    public final Activity activity;

    public CloseClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AsyncFunction2 createAsyncFunction() {
        return this;
    }

    @Override
    public Object apply(ComponentEvent event, Object data) {
        activity.finish();
        return null;
    }
}
