/*
 * Delivers one quiet mode change to the manager's listeners when the executor runs it.
 */
package app.feed;

import java.lang.ref.WeakReference;
import java.util.List;

public final class QuietModeNotifier implements Runnable {
    public final QuietModeManager manager;
    public final QuietModeTrigger trigger;
    
    public QuietModeNotifier(QuietModeManager quietModeManager, QuietModeTrigger trigger2) {
        this.manager = quietModeManager;
        this.trigger = trigger2;
    }
    
    @Override
    public final void run() {
        // Locking the manager, the monitor its synchronized methods share, keeps those methods
        // from changing the listener list mid-loop, and listeners run while that lock is held. A
        // manager released since posting delivers nothing.
        synchronized (this.manager) {
            if (this.manager.initialized) {
                List listeners = this.manager.listeners;
                for (int i = 0; i < listeners.size(); i++) {
                    QuietModeListener quietModeListener = (QuietModeListener) ((WeakReference) listeners.get(i)).get();
                    if (quietModeListener != null) {
                        quietModeListener.onQuietModeChanged(this.trigger);
                    }
                }
            }
        }
    }
}
