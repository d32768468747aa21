/*
 * Holds what AudioVolumeObserver reads: a provider built from the injector context, which the
 * observer passes to each AudioManager lookup, plus a content resolver and handler; observer
 * starts null.
 */
package app.feed;

import android.content.ContentResolver;
import android.os.Handler;

public final class AudioRouteController {
    public final ContentResolver contentResolver;
    public final Handler handler;
    public ScopedProvider2 volumeTask;
    public AudioVolumeObserver observer = null;

    public AudioRouteController(InjectorContext injectorContext, Handler handler) {
        volumeTask = new ScopedProvider2(1, injectorContext);
        contentResolver = InputMethodProvider.getContentResolver(injectorContext);
        this.handler = handler;
    }
}
