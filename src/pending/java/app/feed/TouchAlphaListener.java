/*
 * Dims a touched view while the touch point lies inside the hit rect of a weakly held LithoView,
 * and reports that inside flag to the scoped component's event handler. Every event is ignored
 * until viewRef holds a live view, and also when the event is not a TouchEventWrapper or the
 * wrapper is missing its event or view.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import com.facebook.litho.LithoView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TouchAlphaListener implements ResultListener2 {
  public final ComponentContext2 componentContext;
  public float alphaInside = 0.6f;

  /**
   * Starts as null, so the listener does nothing until a reference is stored. The WeakReference
   * lets the LithoView be collected while this listener lives on.
   */
  public final AtomicReference<WeakReference<LithoView>> viewRef =
      new AtomicReference<WeakReference<LithoView>>(null);

  public TouchAlphaListener(ComponentContext2 ec) {
    componentContext = ec;
  }

  @Override
  public final void onTouchEvent(Result event) {
    Reference<LithoView> lithoViewReference = viewRef.get();
    if (!(event instanceof TouchEventWrapper)) {
      return;
    }
    if (lithoViewReference == null) {
      return;
    }
    View view = lithoViewReference.get();
    if (view == null) {
      return;
    }
    TouchEventWrapper wrapper = (TouchEventWrapper) event;
    if (wrapper.event == null) {
      return;
    }
    if (wrapper.view == null) {
      return;
    }
    Rect viewRect = new Rect();
    view.getHitRect(viewRect);
    // Coordinates are truncated to int before the test. For a hit rect of (0,0)-(100,50), a touch
    // at (40.7, 20.2) checks (40,20), which is inside, and sets the alpha to 0.6.
    boolean isInside = viewRect.contains((int) wrapper.event.getX(), (int) wrapper.event.getY());
    wrapper.view.setAlpha(isInside ? alphaInside : 1.0f);
    Component component = componentContext.scopedComponent;
    ComponentEvent callback = null;
    if (component != null) {
      // The scoped component must be a TouchTargetComponent; any other type would throw
      // ClassCastException on this cast.
      callback = ((TouchTargetComponent) component).eventHandler;
    }
    // The VisibilityEvent is dispatched only when a handler exists, and only after the alpha has
    // been set.
    if (callback != null) {
      VisibilityEvent visibilityEvent = new VisibilityEvent();
      visibilityEvent.isInside = isInside;
      callback.dispatchInfo.getEventDispatcher().dispatchOnEvent(callback, visibilityEvent);
    }
  }
}
