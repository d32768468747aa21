package app.feed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches a screen's root view for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of the root's height, the keyboard is up. Listeners hear it come up,
 * change height and go away.
 */
public final class AdBreakQueue implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final CopyOnWriteArrayList<ScrollStateListener3> listeners = new CopyOnWriteArrayList<>();
    private boolean keyboardVisible;
    private int keyboardHeight;

    public AdBreakQueue(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(ScrollStateListener3 listener) {
        listeners.add(listener);
    }

    public void removeListener(ScrollStateListener3 listener) {
        listeners.remove(listener);
    }

    /** Stops watching. */
    public void dispose() {
        listeners.clear();
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        int nowHeight = height - visible.height();
        boolean nowVisible = height > 0 && nowHeight > height / 4;
        if (nowVisible != keyboardVisible || nowVisible && nowHeight != keyboardHeight) {
            boolean opened = nowVisible && !keyboardVisible;
            keyboardVisible = nowVisible;
            keyboardHeight = nowHeight;
            for (ScrollStateListener3 listener : listeners) {
                if (!nowVisible) {
                    listener.onShow();
                } else if (opened) {
                    listener.onHide(nowHeight);
                } else {
                    listener.onScroll(nowHeight);
                }
            }
        }
    }
}
