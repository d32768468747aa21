package X;

import android.content.Context;

import java.io.File;

/** Starts the options of a transcode of one file. */
public final class TranscodeOptionsFactory {
    private TranscodeOptionsFactory() {}

    public static TranscodeOptions create(File file, Context context) {
        TranscodeOptions options = new TranscodeOptions();
        options.inputFile = file;
        options.context = context;
        return options;
    }
}
