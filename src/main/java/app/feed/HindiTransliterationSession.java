/*
 * Per-session state for Hindi transliteration: a model downloader and an error reporter from the
 * injector, the input mode given at construction, and a lookupTable assigned later. loadToken
 * starts at -1.
 */
package app.feed;

import com.facebook.transliteration.bigram.hindi.HindiBigramModelDownloader;

public final class HindiTransliterationSession {
    public BigramLookupTable lookupTable;
    public final int inputMode;
    public final HindiBigramModelDownloader modelDownloader;
    public final ErrorReporter2 errorReporter;
    public int loadToken = -1;
    public final MaskConstants masks = new MaskConstants();

    public HindiTransliterationSession(InjectorContext injectorContext, Integer num) {
        this.modelDownloader = HindiBigramModelDownloader.A00(injectorContext);
        this.errorReporter = ErrorReporterFactory.getInstance(injectorContext);
        // Unboxing means a null mode throws NullPointerException here.
        this.inputMode = num.intValue();
    }
}
