/*
 * Contract for a view host bound to a context. It attaches and detaches the context, loads a
 * bundle, and runs named commands with an array of arguments and an int. It follows host pause and
 * resume, and takes event, measure and touch handlers.
 */
package app.feed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ViewManagerInterface extends BackPressListener3 {

    void attachReactContext(_6SP reactContext);

    void destroy();

    void detachReactContext(_6SP reactContext);

    void dispatchCommand(String str, ReadableArray readableArray, int i);

    void enqueueCommand(String str, ReadableArray readableArray, int i);

    void finishLoading();

    LayoutStateHolder getLayoutState();

    View getViewByName(String str);

    boolean isRunning();

    void onHostPause();

    void onHostResume();

    void removeView(View view);

    void reportError(String str, Throwable th);

    void setEventDispatcher(EventDispatcherHolder dispatcherHolder);

    void setEventListener(String str, ViewEventListener viewEventListener);

    void setLayoutEnabled(boolean z);

    void setMeasureListener(MeasureListener measureListener);

    void setPaused(boolean z);

    void setSuppressLayout(boolean z);

    void setTouchHandler(PlaceholderHolder2 placeholderHolder2);

    void setUnmountOnDetach(boolean z);

    void startBundleLoading();
}
