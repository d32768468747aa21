package app.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import com.facebook.lasso.R;

/** Puts the screen's title bar in place: its layout's title-bar stub becomes the navigation bar. */
public final class TitleBarInstaller {
    private TitleBarInstaller() {}

    public static void init(Activity activity) {
        install(activity);
    }

    public static void install(Activity activity) {
        View stub = activity.findViewById(R.id.titlebar_stub);
        if (stub instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) stub;
            viewStub.setLayoutResource(R.layout.legacy_navigation_bar);
            viewStub.setInflatedId(R.id.titlebar_stub);
            viewStub.inflate();
        }
    }
}
