/*
 * Callback that receives a Context; the bottom navigation click listeners invoke it.
 */
package app.feed;

import android.content.Context;

public interface ContextCallback {
    void onAttach(Context context);
}
