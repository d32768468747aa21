package app.feed;

import android.app.IntentService;
import android.content.Intent;

/**
 * The app's base of intent services: each intent is handled in turn on the service's worker thread. Subclasses set
 * up in doCreate and handle an intent in doHandleIntent.
 */
public abstract class BaseIntentService extends IntentService {
    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        doCreate();
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        doHandleIntent(intent);
    }

    public void doCreate() {
    }

    public abstract void doHandleIntent(Intent intent);
}
