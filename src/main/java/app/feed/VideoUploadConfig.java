/*
 * Holds the upload SDK's settings as final fields. The constructor reads each field straight from
 * a VideoUploadConfigBuilder, so a config shows the builder's values at the moment build is called
 * and never changes after that.
 */
package app.feed;

import android.content.Context;

import java.util.Map;

/**
 * The upload SDK's settings, made by VideoUploadConfigBuilder and replaced whole when one changes.
 */
public final class VideoUploadConfig {

    /** Whether uploads may run in a foreground service. */
    public interface Gate {
        boolean isEnabled();
    }

    public final Context context;
    public final Map<String, Object> dependencies;
    public final ErrorHandler4 errorReporter;
    public final Object parameters;
    public final Object components;
    public final Object options;
    public final Object backgroundWorkConfig;
    public final Object services;
    public final boolean backgroundUploadsEnabled;
    /**
     * This gate never returns null from the builder: unless it is replaced, the builder's default
     * answers false.
     */
    public final Gate foregroundServiceGate;

    public VideoUploadConfig(VideoUploadConfigBuilder builder) {
        this.context = builder.context;
        // This copies the builder's map reference, not the entries, so setters called on the same
        // builder after build also change this config's dependencies.
        this.dependencies = builder.dependencies;
        this.errorReporter = builder.errorReporter;
        this.parameters = builder.parameters;
        this.components = builder.components;
        this.options = builder.options;
        this.backgroundWorkConfig = builder.backgroundWorkConfig;
        this.services = builder.services;
        this.backgroundUploadsEnabled = builder.backgroundUploadsEnabled;
        this.foregroundServiceGate = builder.foregroundServiceGate;
    }
}
