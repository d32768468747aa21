package app.feed;

/** A provider that gives a worker that is its own ConditionalWorkerInfo. */
public final class WorkerLazyProvider implements LazyProvider2<ConditionalWorker> {
    private final ConditionalWorker worker;

    public WorkerLazyProvider(ConditionalWorker worker) {
        this.worker = worker;
    }

    @Override
    public ConditionalWorker get() {
        return worker;
    }
}
