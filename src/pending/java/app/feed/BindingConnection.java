/*
 * ServiceConnection for ServiceBinding: on connect it hands the bound service to its owner and
 * delivers the one intent waiting there, and on disconnect it clears the owner's service, pending
 * intent and bound flag.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.video.backgroundplay.control.ControlNotificationService;

public final class BindingConnection implements ServiceConnection {

    public final ServiceBinding owner;

    public BindingConnection(ServiceBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder must be a ServiceBinder, otherwise the cast throws; the owner can reach the
        // service only after this assignment.
        ControlNotificationService svc = ((ServiceBinder) binder).service;
        this.owner.service = svc;
        Intent intent = this.owner.pendingIntent;
        if (intent != null) {
            if (svc != null && intent != null) {
                svc.handleIntent(intent);
                this.owner.pendingIntent = null;
            }
        } else {
            // Connecting with nothing queued closes at once, which sends the close intent to the
            // service and unbinds.
            this.owner.close();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.service = null;
        this.owner.pendingIntent = null;
        this.owner.bound = false;
    }
}
