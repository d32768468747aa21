/*
 * Gathers upload settings through chained setters and then hands itself to VideoUploadConfig's
 * constructor. Context and the plain fields are set directly or through setContext. Each
 * role-specific service is stored in one dependencies map under a fixed string key, so consumers
 * look services up by role name rather than by typed field.
 */
package app.feed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the upload SDK's settings; the app's services go into dependencies by role.
 */
public final class VideoUploadConfigBuilder {
    public Context context;
    /**
     * Each role has exactly one slot. Setting the same role twice keeps only the last value, and
     * passing null stores a null under that key.
     */
    public Map<String, Object> dependencies = new HashMap<>();
    public ErrorHandler4 errorReporter;
    public Object parameters;
    public Object components;
    public Object options;
    public Object backgroundWorkConfig;
    public Object services;
    public boolean backgroundUploadsEnabled;
    /**
     * Foreground-service uploads default to off. A config built without replacing this lambda
     * reports the gate as disabled.
     */
    public VideoUploadConfig.Gate foregroundServiceGate = () -> false;

    public VideoUploadConfigBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public VideoUploadConfigBuilder setUploadLogger(Object uploadLogger) {
        // The key strings are the lookup contract. Readers of dependencies must use the same
        // literal, such as "upload_logger".
        dependencies.put("upload_logger", uploadLogger);
        return this;
    }

    public VideoUploadConfigBuilder setAppContextHolder(Object appContextHolder) {
        dependencies.put("app_context", appContextHolder);
        return this;
    }

    public VideoUploadConfigBuilder setNetworkStatusProvider(Object networkStatusProvider) {
        dependencies.put("network_status", networkStatusProvider);
        return this;
    }

    public VideoUploadConfigBuilder setTemplates(Object templates) {
        dependencies.put("templates", templates);
        return this;
    }

    public VideoUploadConfigBuilder setCallbacks(Object callbacks) {
        dependencies.put("callbacks", callbacks);
        return this;
    }

    public VideoUploadConfigBuilder setAnalyticsLogger(Object analyticsLogger) {
        dependencies.put("analytics_logger", analyticsLogger);
        return this;
    }

    public VideoUploadConfigBuilder setNetworkReader(Object networkReader) {
        dependencies.put("network_reader", networkReader);
        return this;
    }

    /**
     * Can be called more than once. Each config gets the builder's current fields but shares the
     * one dependencies map.
     */
    public VideoUploadConfig build() {
        return new VideoUploadConfig(this);
    }
}
