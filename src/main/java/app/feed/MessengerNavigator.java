package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;

/** Opens Messenger (binding 25723), its inbox or a thread's link, through the uri launcher (binding 25722). */
public final class MessengerNavigator {
    public final ScopedProvider2 navigatorProvider;

    public MessengerNavigator(InjectorContext injector) {
        this.navigatorProvider = new ScopedProvider2(2, injector);
    }

    /** Opens the Messenger inbox, saying what opened it (trigger). */
    public void openMessenger(Context context, String trigger, Bundle extras) {
        String uri = StringFormatUtil.formatStrLocaleSafe("fb://messaging?diode_trigger=%s", trigger);
        ((BrowserLauncher) ServiceLocator2.getInstance(1, 25722, navigatorProvider)).openUrl(context, uri, extras);
    }
}
