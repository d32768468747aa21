package app.feed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether links can be sent to Work Chat: the app is installed, the user is a work user and this is a work build. */
public final class FeatureToggle {
    public static final String WORK_CHAT_PACKAGE = "com.facebook.workchat";
    private final Context context;
    private final InjectorContext injector;

    public FeatureToggle(InjectorContext injector) {
        this.injector = injector;
        this.context = injector.getContext();
    }

    public static FeatureToggle getInstance(InjectorContext injector) {
        return new FeatureToggle(injector);
    }

    public boolean isReady() {
        try {
            context.getPackageManager().getPackageInfo(WORK_CHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(AppInfoFactory.isWorkUser(injector));
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(AppInfoFactory.isWorkChatBuild(injector));
    }
}
