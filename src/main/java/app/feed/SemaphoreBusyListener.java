/*
 * Releases one semaphore permit on each not-busy report, including the first report made at
 * registration, and ignores busy reports. A thread acquiring the semaphore therefore waits until
 * idle is reported.
 */
package app.feed;

import java.util.concurrent.Semaphore;

public final class SemaphoreBusyListener implements BusyListener {
    
    public final BusySignalHandler handler;
    public final Semaphore semaphore;

    public SemaphoreBusyListener(BusySignalHandler handler, Semaphore semaphore) {
        this.handler = handler;
        this.semaphore = semaphore;
    }

    @Override
    public final void onBusyChanged(boolean busy, boolean firstEvent) {
        if (!busy) {
            semaphore.release();
        }
    }
}
