package app.feed;

/** Ends a trace's image sub-marker once its images have settled (posted after each image event). */
public final class FinishRunnable implements Runnable {
    private final TtrcPlusImagesTrace trace;

    public FinishRunnable(TtrcPlusImagesTrace trace) {
        this.trace = trace;
    }

    @Override
    public void run() {
        TtrcPlusImagesTrace.finishIfDone(trace);
        TtrcPlusImagesTrace.markRenderedIfDone(trace);
    }
}
