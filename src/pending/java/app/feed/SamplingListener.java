package app.feed;

import java.util.Random;

/**
 * Receives samples and forwards each one to the trace logger when that holder is enabled. Also
 * records a random subset through Sampler when loggingEnabled is set.
 */
public final class SamplingListener implements SampleListener {
    public final Random random = RandomProvider.getRandom();
    public final boolean loggingEnabled;
    public final Sampler sampler;
    public final TraceLoggerHolder traceLogger;
    public final boolean traceEnabled;
    public final long sampleRate;
    public final long sampleWindow;

    public SamplingListener(InjectorContext injector, SamplingConfig config) {
        this.traceLogger = TraceLoggerHolder.getInstance(injector);
        this.sampler = new Sampler(injector);
        this.loggingEnabled = ((Boolean) config.settings.getBoolean(264, false));
        this.traceEnabled = ((Boolean) config.settings.getBoolean(263, false));
        this.sampleRate = config.sampleRate;
        this.sampleWindow = config.sampleWindow;
    }

    @Override
    public final void onSample(Sample sample) {
        TraceLoggerHolder traceLoggerHolder = this.traceLogger;
        if (traceLoggerHolder.enabled) {
            traceLoggerHolder.logger.log(sample);
        }
        // nextInt may be negative, but a remainder of zero still comes up about once per
        // sampleRate calls; a sampleRate of 100 records roughly 1 sample in 100. sampleRate must
        // be non-zero, or the modulo throws ArithmeticException.
        if (this.loggingEnabled && ((long) this.random.nextInt()) % this.sampleRate == 0) {
            this.sampler.record(sample);
        }
    }
}
