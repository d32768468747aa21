package app.feed;

/** An overlay step of a transcode: the overlay's placement and how it is drawn. */
public final class ProcessingPipeline {
    public final ProcessingSpec spec;
    public final ProcessingConfig config;

    private ProcessingPipeline(ProcessingSpec spec, ProcessingConfig config) {
        this.spec = spec;
        this.config = config;
    }

    public static ProcessingPipeline attach(ProcessingSpec spec, ProcessingConfig config) {
        return new ProcessingPipeline(spec, config);
    }
}
