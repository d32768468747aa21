package common;

import android.os.Message;

/** Receives the search screen's query and timer messages. */
public interface SearchMessageListener {
    void handleMessage(Message msg);
}
