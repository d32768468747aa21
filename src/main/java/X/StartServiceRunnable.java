package X;

import com.facebook.rti.orca.MainService;

/** MainService's start work, run off the main thread: starts the service's RTI client. */
public final class StartServiceRunnable implements Runnable {
    public final MainService service;

    public StartServiceRunnable(MainService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.rtiClient.start();
    }
}
