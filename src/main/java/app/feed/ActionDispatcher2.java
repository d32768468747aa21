package app.feed;

import android.content.Context;

/** Opens a user's profile from a thread view's header (binding 42483). */
public class ActionDispatcher2 {
    public final InjectorContext injector;

    public ActionDispatcher2(InjectorContext injector) {
        this.injector = injector;
    }

    public void dispatch(Context context, String userId) {
        new BrowserLauncher().launch(context, new ProfileUriBuilder(userId, "messaging_in_blue").toUriString());
    }
}
