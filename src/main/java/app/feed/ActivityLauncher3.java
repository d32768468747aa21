package app.feed;

import com.facebook.content.SecureContextHelper;

/** Starts activities for a screen through the app's activity starter (binding 8439). */
public final class ActivityLauncher3 {
    public final SecureContextHelper intentLauncher;
    /** The same starter, under the name other callers use. */
    public final SecureContextHelper launcher;

    public ActivityLauncher3(InjectorContext injector) {
        this.intentLauncher = ActivityHost.getInstance().getLauncher();
        this.launcher = this.intentLauncher;
    }
}
