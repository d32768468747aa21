/*
 * Receiver that dismisses the host's tooltip on every intent it receives, ignoring the context,
 * the intent and the broadcast result.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class ResetReceiver implements ActionReceiver {

    public final SamTooltipController host;

    public ResetReceiver(SamTooltipController host) {
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        host.dismissTooltip();
    }
}
