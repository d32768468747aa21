/*
 * Shared keyboard state for a context, read and written by the show and hide handlers and by the
 * layout listener. Callers synchronize on the instance when they touch the frame and the
 * visibility flag. The activity is held through a WeakReference, so this state does not keep the
 * activity alive.
 */
package app.feed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import com.facebook.inject.ContextScoped;

import java.lang.ref.WeakReference;

/**
 * An injectable class that maintains information about the current state of the software keyboard.
 */
@ContextScoped
public final class KeyboardScope {
  public Rect visibleFrame;
  public boolean keyboardVisible;
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final DisplayMetrics displayMetrics;
  public WeakReference<Activity> activity;



  public KeyboardScope() {
    displayMetrics = new DisplayMetrics();
    keyboardVisible = false;
    visibleFrame = new Rect();
    layoutListener = null;
    // Starts as an empty weak reference, so the handlers see a null activity and return early
    // until an activity is assigned.
    activity = new WeakReference<>(null);
  }

  public static SingletonHolder sScope;

  /**
   * Gets the instance of the keyboard scope.
   */
  public static final KeyboardScope getInstance(InjectorContext injector) {
    KeyboardScope result;
    synchronized (KeyboardScope.class) {
      // Under the class lock, the holder is created on first use, and a new KeyboardScope is made
      // only when needsInit reports that this injector needs one; otherwise the stored instance is
      // returned.
      SingletonHolder holder = sScope = SingletonHolder.ensure(sScope);
      SingletonHolder current;
      try {
        if (holder.needsInit(injector)) {
          sScope.lock();
          sScope.A00 = new KeyboardScope();
        }
        current = sScope;
        result = (KeyboardScope) current.A00;
      } catch (Throwable th) {
        sScope.unlock();
        throw th;
      }
      current.unlock();
    }
    return result;
  }

}
