package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** How a viewability result logs: its provider, its impression marker, and whether logging is ready. */
public class ViewabilityParams {
    public final APAProviderShape0S0000000 provider;
    public final Object extras;
    public final ImpressionLogger2 impressionLogger;
    public final boolean ready;

    public ViewabilityParams(APAProviderShape0S0000000 provider, Object extras, ImpressionLogger2 impressionLogger, boolean ready) {
        this.provider = provider;
        this.extras = extras;
        this.impressionLogger = impressionLogger;
        this.ready = ready;
    }
}
