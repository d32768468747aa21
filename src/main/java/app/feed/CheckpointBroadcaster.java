package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps whether the account is held at a checkpoint: an API call that answers with a checkpoint
 * sets it; leaving the in-app browser, where the checkpoint is passed, clears it.
 */
public final class CheckpointBroadcaster extends BroadcastReceiver {
    public static volatile CheckpointBroadcaster instance;

    public volatile boolean checkpointPending;

    public static synchronized CheckpointBroadcaster getInstance() {
        if (instance == null) {
            instance = new CheckpointBroadcaster();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        checkpointPending = "com.facebook.http.protocol.CHECKPOINT_API_EXCEPTION".equals(intent.getAction());
        Logger2.logMessage("CheckpointBroadcaster", "checkpoint %s", checkpointPending ? "pending" : "cleared");
    }
}
