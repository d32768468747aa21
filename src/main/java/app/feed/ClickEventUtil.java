package app.feed;

import android.view.View;

/** Marks a tapped view with the kind of tap it took, in its tag. */
public final class ClickEventUtil {
    public static void applyViewFlag(View view, int flag) {
        if (view != null) {
            view.setTag(com.facebook.lasso.R.id.click_event_flag, flag);
        }
    }
}
