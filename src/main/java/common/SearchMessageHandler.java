package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Main-thread handler that passes each message on to its listener, if one is set. */
public final class SearchMessageHandler extends Handler {
    private SearchMessageListener listener;

    public SearchMessageHandler() {
        super(Looper.getMainLooper());
    }

    public void setListener(SearchMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        SearchMessageListener current = listener;
        if (current != null) {
            current.handleMessage(msg);
        }
    }
}
