// Stand-in for React Native's root view (the maker's JavaScript UI framework, which does not run here), as the app's React
// screens use it: it is asked to render a module (or the app's route handler) with initial props; once its React instance
// has a context it shows the module's name and those props, as no JavaScript runs to render them, and tells its listener.
// View events go to the JavaScript side's device-event emitter.
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.TreeSet;

public class FbReactRootView extends FrameLayout {
    private ViewEventListener2 eventListener;
    private boolean fabric;
    private ReactInstanceHolder holder;
    public String moduleName;
    public Bundle initialProps;
    public String initialUITemplate;
    /** The context of the instance the view is attached to, null until then. */
    public ReactAppContext reactContext;

    public FbReactRootView(Context context) {
        super(context);
    }

    public void setEventListener(ViewEventListener2 eventListener) {
        this.eventListener = eventListener;
    }

    public void setIsFabric(boolean fabric) {
        this.fabric = fabric;
    }

    /** 2 for the Fabric renderer, 1 for the classic one. */
    public int getUIManagerType() {
        return fabric ? 2 : 1;
    }

    /** Starts the module in the holder's instance with its initial props. */
    public void A04(ReactInstanceHolder holder, String moduleName, Bundle initialProps, String initialUITemplate) {
        this.holder = holder;
        this.moduleName = moduleName;
        this.initialProps = initialProps;
        this.initialUITemplate = initialUITemplate;
        holder.attachRootView(this);
    }

    /** The instance has a context: the module shows. */
    public void onAttachedToReactInstance(ReactAppContext reactContext) {
        this.reactContext = reactContext;
        removeAllViews();
        StringBuilder text = new StringBuilder(moduleName);
        if (initialProps != null) {
            for (String key : new TreeSet<>(initialProps.keySet())) {
                text.append('\n').append(key).append(": ").append(initialProps.get(key));
            }
        }
        TextView content = new TextView(getContext());
        content.setText(text);
        content.setGravity(Gravity.CENTER);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (eventListener != null) {
            eventListener.onAttachedToReactInstance(this);
        }
    }

    /** Stops the module and leaves the instance. */
    public void A03() {
        if (holder != null) {
            holder.detachRootView(this);
            holder = null;
        }
        reactContext = null;
        removeAllViews();
    }

    /** Sends the view event (viewDidAppear, viewDidDisappear, ...) with the view's id to the JavaScript side. */
    public static void emitViewEvent(FbReactRootView rootView, String eventName) {
        if (rootView.reactContext != null) {
            rootView.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, rootView.getId());
        }
    }
}
