// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the manager of one React
// instance. start() makes its React context (queue threads, instance, the device-event module) on the main thread's next
// turn, then attaches the root views and runs the callbacks that waited for it; attach and detach follow the host
// activity; an error on its queues goes to the error handler on the main thread. No JavaScript bundle is loaded or run.
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactInstanceHolder {
    private final Context context;
    private final ErrorCallback errorHandler;
    private boolean starting;
    public ReactAppContext currentContext;
    public Activity activity;
    public BackPressHandler3 backPressHandler;
    public LifecycleStates lifecycleState = LifecycleStates.BEFORE_CREATE;
    /** Run once the context is made. */
    public final List<ReactInitCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    private final List<FbReactRootView> rootViews = new CopyOnWriteArrayList<>();

    public ReactInstanceHolder(Context context, ErrorCallback errorHandler) {
        this.context = context;
        this.errorHandler = errorHandler;
    }

    public synchronized ReactAppContext getReactContext() {
        return currentContext;
    }

    public synchronized void start() {
        if (currentContext == null && !starting) {
            starting = true;
            new Handler(Looper.getMainLooper()).post(this::setUpReactContext);
        }
    }

    private void setUpReactContext() {
        ReactAppContext reactContext = new ReactAppContext(context);
        reactContext.reactInstance = new CatalystInstanceImpl(new ReactQueueConfiguration(
                MessageQueueThreads.create(MessageQueueSpecs.createDefault(), this::onQueueError)));
        reactContext.registerNativeModule(new DeviceEventManagerModule(reactContext));
        synchronized (this) {
            currentContext = reactContext;
            starting = false;
        }
        if (activity != null && lifecycleState == LifecycleStates.RESUMED) {
            reactContext.onHostResume(activity);
        }
        for (FbReactRootView rootView : rootViews) {
            rootView.onAttachedToReactInstance(reactContext);
        }
        for (ReactInitCallback callback : pendingCallbacks) {
            callback.onReactContextInitialized(reactContext);
        }
        pendingCallbacks.clear();
    }

    private void onQueueError(Exception e) {
        Log.e("ReactInstanceHolder", "React queue error", e);
        new Handler(Looper.getMainLooper()).post(() -> errorHandler.onError(e));
    }

    /** Shows the root view's application now, or once the context is made. */
    public void attachRootView(FbReactRootView rootView) {
        rootViews.add(rootView);
        ReactAppContext reactContext = getReactContext();
        if (reactContext != null) {
            rootView.onAttachedToReactInstance(reactContext);
        }
    }

    public void detachRootView(FbReactRootView rootView) {
        rootViews.remove(rootView);
    }

    /** The host activity is resumed. */
    public synchronized void attach(Activity activity) {
        this.activity = activity;
        lifecycleState = LifecycleStates.RESUMED;
        if (currentContext != null) {
            currentContext.onHostResume(activity);
        }
    }

    /** The host activity is destroyed. */
    public static void detach(ReactInstanceHolder holder) {
        synchronized (holder) {
            if (holder.currentContext != null) {
                holder.currentContext.onHostDestroy();
            }
            holder.lifecycleState = LifecycleStates.BEFORE_CREATE;
        }
    }

    /** Takes the instance down; a later start() makes a new one. */
    public synchronized void destroy() {
        if (currentContext != null) {
            currentContext.onHostDestroy();
            if (currentContext.reactInstance != null) {
                currentContext.reactInstance.destroy();
                currentContext.reactInstance = null;
            }
            currentContext = null;
        }
        rootViews.clear();
    }
}
