/*
 * Callback that is told when a Context is attached and later when it is detached.
 */
package app.feed;

import android.content.Context;

public interface LifecycleContextCallback {
    void onAttach(Context context);

    void onDetach();
}
