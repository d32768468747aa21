/*
 * A lazily created singleton keeps runnables in lists keyed by an integer kind. The first
 * subscribe registers one connectivity receiver, whose broadcasts arrive through the main-looper
 * handler and run the LISTENER_TYPE runnables. A direct notifySubscribers call runs the runnables
 * of any kind on the caller's thread.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs subscribers on the main thread when the device's connectivity changes (binding 8493).
 * Subscribers register under a kind; Constants.LISTENER_TYPE is the kind of a network change.
 */
public final class SubscriptionManager2 {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    public static volatile SubscriptionManager2 sInstance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Integer, List<Runnable>> subscribers = new HashMap<>();
    public BroadcastReceiver receiver;

    public SubscriptionManager2(Context context) {
        this.context = context;
    }

    public static SubscriptionManager2 getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (SubscriptionManager2.class) {
                if (sInstance == null) {
                    sInstance = new SubscriptionManager2(injectorContext.getApplicationInjector().getContext());
                }
            }
        }
        return sInstance;
    }

    public synchronized void subscribe(Integer kind, Runnable subscriber) {
        List<Runnable> list = subscribers.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(kind, list);
        }
        // Duplicates are kept, so a runnable subscribed twice runs twice.
        list.add(subscriber);
        // The receiver is registered only once, on the first subscribe of any kind.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    notifySubscribers(Constants.LISTENER_TYPE);
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), null, handler);
        }
    }

    public void notifySubscribers(Integer kind) {
        List<Runnable> list;
        synchronized (this) {
            List<Runnable> registered = subscribers.get(kind);
            // The list is copied under the lock and run outside it. A subscriber may subscribe
            // again during a run without a ConcurrentModificationException. An unknown kind runs
            // nothing.
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (Runnable subscriber : list) {
            subscriber.run();
        }
    }
}
