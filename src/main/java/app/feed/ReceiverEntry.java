package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * One registered receiver: the receiver itself is made by its provider on the first broadcast that
 * matches the entry's filter; the helper counts the broadcasts handed on and those handled.
 */
public final class ReceiverEntry extends BroadcastReceiver {
    public final LazyProvider2 receiverProvider;
    public final IntentFilter intentFilter;
    public final AtomicCounters registrationLoggingHelper;

    public ReceiverEntry(LazyProvider2 receiverProvider, IntentFilter intentFilter, AtomicCounters registrationLoggingHelper) {
        this.receiverProvider = receiverProvider;
        this.intentFilter = intentFilter;
        this.registrationLoggingHelper = registrationLoggingHelper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || !intentFilter.hasAction(intent.getAction())) {
            return;
        }
        registrationLoggingHelper.startedCount.incrementAndGet();
        ((BroadcastReceiver) receiverProvider.get()).onReceive(context, intent);
        registrationLoggingHelper.finishedCount.incrementAndGet();
    }
}
