package app.feed;

import android.app.Application;

/** The React screens' settings on this device. */
public final class ReactPrefs {
    /** Whether React screens keep the screen on (off unless set). */
    public static final PrefKey KEEP_SCREEN_ON = PrefKeys.ROOT.child("react/keep_screen_on");
    /** 0 the shared preferences (8194). */
    public final ScopedProvider2 injector;
    public final Application application;

    public ReactPrefs(InjectorContext injector, Application application) {
        this.injector = new ScopedProvider2(1, injector);
        this.application = application;
    }
}
