package app.feed;

/**
 * The work of one PushService start, run on the service's executor: makes sure the push client is
 * set up, which the gate does only for the apps it supports.
 */
public final class PushServiceTask implements Runnable {
    public final PushService service;

    public PushServiceTask(PushService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.gate.ensureInitialized();
    }
}
