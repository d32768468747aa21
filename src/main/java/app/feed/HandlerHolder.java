/*
 * Holds a Handler, either built for a given Looper or passed in ready-made.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public Handler handler;

    public HandlerHolder(Looper looper) {
        this.handler = new Handler(looper);
    }

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
