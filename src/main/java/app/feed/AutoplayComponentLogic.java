/*
 * Contract for wiring autoplay behavior to a view with an EventHandler2, and for undoing it
 * through detach.
 */
package app.feed;

import android.view.View;

public interface AutoplayComponentLogic {
    void attach(View view, EventHandler2 eventHandler2);

    void detach(View view);
}
