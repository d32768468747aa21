/*
 * Dispatches pending-result messages on a looper, which is the main looper by default. A message
 * with what 1 delivers a result to its callback. With what 2, the BasePendingResult is passed to
 * A09 with Status.A09. Any other code is reported through Log.wtf along with a fresh Exception for
 * its stack trace.
 */
package app.feed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends ResultHandlerBase2 {
    public PendingResultHandler() {
        super(Looper.getMainLooper());
    }

    public PendingResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i == 2) {
                ((BasePendingResult) message.obj).A09(Status.A09);
                return;
            }
            StringBuilder sb = new StringBuilder(45);
            sb.append("Don't know how to handle message: ");
            sb.append(i);
            Log.wtf("BasePendingResult", sb.toString(), new Exception());
            return;
        }
        // For what 1 the message object must be a Pair of callback and result; any other shape
        // fails the casts with a ClassCastException.
        Pair pair = (Pair) message.obj;
        ResultCallback7 resultCallback7 = (ResultCallback7) pair.first;
        try {
            resultCallback7.onResult((ResultHolder2) pair.second);
        } catch (RuntimeException e) {
            // If the callback throws, the result is handed to BasePendingResult.A01 before the
            // exception is rethrown to the looper.
            BasePendingResult.A01((ResultHolder2) pair.second);
            throw e;
        }
    }
}
